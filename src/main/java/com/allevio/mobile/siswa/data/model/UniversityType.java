/*
 * Holds an id and name, decoded by Gson from "typeid" and "typename", as a FilterItem with a
 * selection flag. It implements Parcelable so instances can pass between components, writing and
 * reading the two strings and then the flag in the same order.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class UniversityType implements FilterItem, Parcelable {
    @SerializedName("typeid")
    private String typeid;

    @SerializedName("typename")
    private String typename;

    /**
     * A boxed Boolean that isSelected() unboxes. It must stay non-null, because a null here makes
     * isSelected() throw NullPointerException.
     */
    private  Boolean isSelected = false;

    public UniversityType() {}

    @Override
    public String getId() {
        return typeid;
    }

    public void setId(String id) {
        this.typeid = id;
    }

    @Override
    public String getNama() {
        return typename;
    }

    public void setNama(String nama) {
        this.typename = nama;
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
        return "UniversityType{" +
                "typeid='" + typeid + '\'' +
                ", typename='" + typename + '\'' +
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
        dest.writeString(typeid);
        dest.writeString(typename);
        // writeValue tags the value with its type, so readValue in the Parcel constructor gets
        // back a Boolean. Switching one side to writeByte without the other would misread the
        // parcel.
        dest.writeValue(isSelected);
    }

    public UniversityType(Parcel in) {
        typeid = in.readString();
        typename = in.readString();
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<UniversityType> CREATOR = new Creator<UniversityType>() {
        @Override
        public UniversityType createFromParcel(Parcel in) {
            return new UniversityType(in);
        }

        @Override
        public UniversityType[] newArray(int size) {
            return new UniversityType[size];
        }
    };
}
