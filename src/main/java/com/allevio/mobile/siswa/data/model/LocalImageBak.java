/*
 * Pairs a content Uri with an optional decoded Bitmap, and can carry both through a Parcel. The
 * static helpers work on a whole list. generateBitmap decodes each Uri through the content
 * resolver into its own item. clearBitmap drops every bitmap reference but keeps the Uris, so a
 * later generateBitmap can decode them again.
 */
package com.allevio.mobile.siswa.data.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.ArrayList;

public class LocalImageBak implements Parcelable {
    Uri uri;
    Bitmap bitmap;

    public LocalImageBak(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    /**
     * Only nulls the references; the Uris stay as they are, so the same list can be passed to
     * generateBitmap again.
     */
    public static void clearBitmap(ArrayList<LocalImageBak> items) {
        for (LocalImageBak image : items) {
            image.setBitmap(null);
        }
    }

    /**
     * Decodes items in list order on the calling thread. If reading an item's Uri throws
     * IOException, that item keeps its previous bitmap and the loop moves on to the next item.
     */
    public static void generateBitmap(Context context, ArrayList<LocalImageBak> items) {
        for (LocalImageBak image : items) {
            try {
                image.setBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), image.getUri()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Uri is written before the bitmap, and the Parcel constructor reads them back in that
        // same order.
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.bitmap, flags);
    }

    public LocalImageBak(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<LocalImageBak> CREATOR = new Creator<LocalImageBak>() {
        @Override
        public LocalImageBak createFromParcel(Parcel source) {
            return new LocalImageBak(source);
        }

        @Override
        public LocalImageBak[] newArray(int size) {
            return new LocalImageBak[size];
        }
    };
}
