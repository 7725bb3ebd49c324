/*
 * Gson-mapped record read from the keys namaMB, laststep, isdone and steps, which can also travel
 * through a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use one fixed
 * field order, and CREATOR relies on that order to rebuild instances.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MiveBex implements Parcelable {

    @SerializedName("namaMB")
    private String namaMB;
    /**
     * laststep and steps are primitive longs, so a missing key leaves them at 0 rather than null.
     */
    @SerializedName("laststep")
    private long laststep;
    @SerializedName("isdone")
    private boolean isdone;
    @SerializedName("steps")
    private long steps;

    public MiveBex() {
    }

    public long getLaststep() {
        return laststep;
    }

    public String getNamaMB() {
        return namaMB;
    }

    public long getSteps() {
        return steps;
    }

    public boolean isIsdone() {
        return isdone;
    }

    /**
     * Reads the same four fields in the same order as the Parcel constructor, so it can refill an
     * existing instance from a Parcel written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.namaMB = in.readString();
        this.laststep = in.readLong();
        this.isdone = in.readByte() != 0;
        this.steps = in.readLong();
    }

    public void setIsdone(boolean isdone) {
        this.isdone = isdone;
    }

    public void setLaststep(long laststep) {
        this.laststep = laststep;
    }

    public void setNamaMB(String namaMB) {
        this.namaMB = namaMB;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.namaMB);
        dest.writeLong(this.laststep);
        // isdone is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isdone ? (byte) 1 : (byte) 0);
        dest.writeLong(this.steps);
    }

    /**
     * The order must match writeToParcel exactly: namaMB as a string, laststep as a long, isdone
     * as a byte, then steps as a long. Reordering either side shifts every later value.
     */
    public MiveBex(Parcel in) {
        this.namaMB = in.readString();
        this.laststep = in.readLong();
        this.isdone = in.readByte() != 0;
        this.steps = in.readLong();
    }

    public static final Parcelable.Creator<MiveBex> CREATOR = new Parcelable.Creator<MiveBex>() {
        @Override
        public MiveBex createFromParcel(Parcel source) {
            return new MiveBex(source);
        }

        @Override
        public MiveBex[] newArray(int size) {
            return new MiveBex[size];
        }
    };
}
