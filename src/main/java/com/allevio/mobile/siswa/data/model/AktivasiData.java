/*
 * Parcelable holder of one id and two flags that Gson can fill from JSON and that can be written
 * to and rebuilt from a Parcel.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AktivasiData implements Parcelable
{

    @SerializedName("aktivasiid") private long aktivasiid;
    @SerializedName("isEmailActive") private boolean isEmailActive;
    @SerializedName("isActive") private boolean isActive;

    /**
     * Android finds this static field to rebuild instances; it hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<AktivasiData> CREATOR = new Creator<AktivasiData>() {
        @Override
        public AktivasiData createFromParcel(Parcel source) {
            return new AktivasiData(source);
        }

        @Override
        public AktivasiData[] newArray(int size) {
            return new AktivasiData[size];
        }
    };

    public AktivasiData() {
    }

    @Override
    public int describeContents() {
        // Zero: no special objects such as file descriptors in the parcel.
        return 0;
    }

    public long getAktivasiid() {
        return aktivasiid;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isEmailActive() {
        return isEmailActive;
    }

    /**
     * Reads fields in the same order as the constructor, but into this existing object.
     */
    public void readFromParcel(Parcel source) {
        this.aktivasiid = source.readLong();
        this.isEmailActive = source.readByte() != 0;
        this.isActive = source.readByte() != 0;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAktivasiid(long aktivasiid) {
        this.aktivasiid = aktivasiid;
    }

    public void setEmailActive(boolean emailActive) {
        isEmailActive = emailActive;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is long, then the two flags, each as byte 1 or 0; readers must follow it, and any
        // nonzero byte reads back as true.
        dest.writeLong(this.aktivasiid);
        dest.writeByte(this.isEmailActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    public AktivasiData(Parcel in) {
        this.aktivasiid = in.readLong();
        this.isEmailActive = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
    }
}
