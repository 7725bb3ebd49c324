/*
 * Holds one decoded record whose fields Gson fills from the @SerializedName keys, and makes it
 * Parcelable so it can travel inside a Parcel. writeToParcel and the Parcel constructor share one
 * field order: jumlahpilihanmapel, namamapel, mapelId, isDone, jumlahsoal. Using writeValue and
 * readValue keeps null fields null across the round trip.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TesMapel implements Parcelable {

    /**
     * CREATOR rebuilds instances through the Parcel constructor; newArray returns an array of the
     * given size holding only nulls.
     */
    public static final Creator<TesMapel> CREATOR = new Creator<TesMapel>() {
        @Override
        public TesMapel createFromParcel(Parcel source) {
            return new TesMapel(source);
        }

        @Override
        public TesMapel[] newArray(int size) {
            return new TesMapel[size];
        }
    };
    @SerializedName("namamapel")
    private String namamapel;
    @SerializedName("jumlahsoal")
    private Long jumlahsoal;
    @SerializedName("jumlahpilihanmapel")
    private Long jumlahpilihanmapel;
    @SerializedName("isDone")
    private Boolean isDone;
    @SerializedName("mapelId")
    private Long mapelId;

    /**
     * Besides the Parcel constructor, this no-arg constructor lets an instance start empty, with
     * every field null, and be filled by setters or by Gson.
     */
    public TesMapel() {

    }

    /**
     * Each readValue must line up with the writeValue at the same position in writeToParcel.
     * Reading in another order would assign values to the wrong fields or fail on a cast.
     */
    public TesMapel(Parcel parcel) {

        jumlahpilihanmapel = (Long) parcel.readValue(Long.class.getClassLoader());
        namamapel = (String) parcel.readValue(String.class.getClassLoader());
        mapelId = (Long) parcel.readValue(Long.class.getClassLoader());
        isDone = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        jumlahsoal = (Long) parcel.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public Long getJumlahpilihanmapel() {
        return jumlahpilihanmapel;
    }

    public Long getJumlahsoal() {
        return jumlahsoal;
    }

    public Long getMapelId() {
        return mapelId;
    }

    public String getNamamapel() {
        return namamapel;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public void setJumlahpilihanmapel(Long jumlahpilihanmapel) {
        this.jumlahpilihanmapel = jumlahpilihanmapel;
    }

    public void setJumlahsoal(Long jumlahsoal) {
        this.jumlahsoal = jumlahsoal;
    }

    public void setMapelId(Long mapelId) {
        this.mapelId = mapelId;
    }

    public void setNamamapel(String namamapel) {
        this.namamapel = namamapel;
    }

    /**
     * writeValue is used rather than typed calls such as writeLong, so that null boxed fields are
     * written as null markers instead of being unboxed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(jumlahpilihanmapel);
        dest.writeValue(namamapel);
        dest.writeValue(mapelId);
        dest.writeValue(isDone);
        dest.writeValue(jumlahsoal);
    }
}
