/*
 * Holds an image as an optional Uri and an optional Bitmap and lets it travel in a Parcel, which
 * writes and reads both fields in the same order.
 */
package com.allevio.mobile.siswa.data.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocalImage(
    var uri: Uri? = null,
    var bitmap: Bitmap? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalImage> {
        /**
         * Reads uri and then bitmap, matching the order in writeToParcel. Either one may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = LocalImage(
            parcel.readParcelable(LocalImage::class.java.classLoader),
            parcel.readParcelable(LocalImage::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<LocalImage>(size)
    }
}
