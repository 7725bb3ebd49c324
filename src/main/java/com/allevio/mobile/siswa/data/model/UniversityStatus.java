/*
 * Wraps an id and name pair, decoded by Gson from "statusid" and "statusname", as a FilterItem
 * whose selection flag can be toggled. It implements Parcelable so it can be passed between
 * components. writeToParcel and the Parcel constructor must keep the same field order: both
 * strings first, then one byte for the flag.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class UniversityStatus implements FilterItem, Parcelable {

    @SerializedName("statusid")
    private String statusid;

    @SerializedName("statusname")
    private String statusname;

    private boolean isSelected = false;

    /**
     * Lets code build an item directly, as in new UniversityStatus(id, name, false). Because there
     * is no no-argument constructor, Gson creates instances without running any constructor, and
     * the primitive flag then defaults to false.
     */
    public UniversityStatus(String statusid, String statusname, boolean isSelected) {
        this.statusid = statusid;
        this.statusname = statusname;
        this.isSelected = isSelected;
    }

    @Override
    public String getId() {
        return statusid;
    }

    public void setId(String id) {
        this.statusid = id;
    }

    @Override
    public String getNama() {
        return statusname;
    }

    public void setNama(String nama) {
        this.statusname = nama;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "UniversityStatus{" +
                "statusid='" + statusid + '\'' +
                ", statusname='" + statusname + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }


    //Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusid);
        dest.writeString(statusname);
        // 1 stands for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 0x01 : 0x00));
    }

    public UniversityStatus(Parcel in) {
        statusid = in.readString();
        statusname = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<UniversityStatus> CREATOR = new Creator<UniversityStatus>() {
        @Override
        public UniversityStatus createFromParcel(Parcel in) {
            return new UniversityStatus(in);
        }

        @Override
        public UniversityStatus[] newArray(int size) {
            return new UniversityStatus[size];
        }
    };

}
