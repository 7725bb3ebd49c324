/*
 * Holds one test group as Gson reads it from JSON and lets it cross Android component boundaries
 * as a Parcelable. writeToParcel writes the six fields in a fixed order, and the Parcel
 * constructor reads them back in that same order when CREATOR calls it. Adding or reordering a
 * field means editing both lists together; otherwise values land in the wrong fields or a cast
 * fails.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KelompokUjian implements Parcelable {
    @SerializedName("deskripsikelujian")
    private String deskripsikelujian;

    @SerializedName("kelompokujianid")
    private Long kelompokujianid;

    @SerializedName("namakelujian")
    private String namakelujian;

    @SerializedName("tryoutid")
    private Long tryoutid;

    @SerializedName("waktumulaikelujian")
    private Long waktumulaikelujian;

    @SerializedName("waktuselesaikelujian")
    private Long waktuselesaikelujian;

    public KelompokUjian() {
    }

    /**
     * Reads with readValue, which restores the nulls that writeValue wrote, so every field
     * survives the round trip whether or not it is null. The order must mirror writeToParcel.
     */
    public KelompokUjian(Parcel in) {
        deskripsikelujian = (String) in.readValue(String.class.getClassLoader());
        kelompokujianid = (Long) in.readValue(Long.class.getClassLoader());
        namakelujian = (String) in.readValue(String.class.getClassLoader());
        tryoutid = (Long) in.readValue(Long.class.getClassLoader());
        waktumulaikelujian = (Long) in.readValue(Long.class.getClassLoader());
        waktuselesaikelujian = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so null Strings and Longs are allowed. The
        // reader's casts rely on this exact order.
        dest.writeValue(deskripsikelujian);
        dest.writeValue(kelompokujianid);
        dest.writeValue(namakelujian);
        dest.writeValue(tryoutid);
        dest.writeValue(waktumulaikelujian);
        dest.writeValue(waktuselesaikelujian);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<KelompokUjian> CREATOR = new Parcelable.Creator<KelompokUjian>() {
        @Override
        public KelompokUjian createFromParcel(Parcel in) {
            return new KelompokUjian(in);
        }

        @Override
        public KelompokUjian[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new KelompokUjian[size];
        }
    };

    public String getDeskripsikelujian() {
        return deskripsikelujian;
    }

    public Long getKelompokujianid() {
        return kelompokujianid;
    }

    public String getNamakelujian() {
        return namakelujian;
    }

    public Long getTryoutid() {
        return tryoutid;
    }

    public Long getWaktumulaikelujian() {
        return waktumulaikelujian;
    }

    public Long getWaktuselesaikelujian() {
        return waktuselesaikelujian;
    }

    public void setDeskripsikelujian(String deskripsikelujian) {
        this.deskripsikelujian = deskripsikelujian;
    }

    public void setKelompokujianid(Long kelompokujianid) {
        this.kelompokujianid = kelompokujianid;
    }

    public void setNamakelujian(String namakelujian) {
        this.namakelujian = namakelujian;
    }

    public void setTryoutid(Long tryoutid) {
        this.tryoutid = tryoutid;
    }

    public void setWaktumulaikelujian(Long waktumulaikelujian) {
        this.waktumulaikelujian = waktumulaikelujian;
    }

    public void setWaktuselesaikelujian(Long waktuselesaikelujian) {
        this.waktuselesaikelujian = waktuselesaikelujian;
    }

}
