/*
 * Gson-mapped pair of strings, pendidikan and tahun, which can also be sent through a Parcel.
 * writeToParcel and the Parcel constructor write and read the two strings in the same order, and
 * CREATOR builds instances from that.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Pendidikan implements Parcelable {

    @SerializedName("pendidikan")
    private String pendidikan;
    @SerializedName("tahun")
    private String tahun;

    public Pendidikan() {
    }

    public String getPendidikan() {
        return pendidikan;
    }

    public String getTahun() {
        return tahun;
    }

    public void setPendidikan(String pendidikan) {
        this.pendidikan = pendidikan;
    }

    public void setTahun(String tahun) {
        this.tahun = tahun;
    }

    /**
     * Debug text that quotes both values. For example, pendidikan A and tahun B give
     * Pendidikan{pendidikan='A', tahun='B'}; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "Pendidikan{pendidikan='" + this.pendidikan + '\'' + ", tahun='" + this.tahun + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pendidikan);
        dest.writeString(this.tahun);
    }

    /**
     * Reads pendidikan first, then tahun, matching writeToParcel. readString returns null for a
     * null written by writeString, so unset values round-trip as null.
     */
    public Pendidikan(Parcel in) {
        this.pendidikan = in.readString();
        this.tahun = in.readString();
    }

    public static final Parcelable.Creator<Pendidikan> CREATOR = new Parcelable.Creator<Pendidikan>() {
        @Override
        public Pendidikan createFromParcel(Parcel source) {
            return new Pendidikan(source);
        }

        @Override
        public Pendidikan[] newArray(int size) {
            return new Pendidikan[size];
        }
    };
}
