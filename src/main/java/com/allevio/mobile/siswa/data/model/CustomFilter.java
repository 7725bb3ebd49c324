/*
 * Represents one selectable filter entry with a name, an id and a selected flag, and acts both as
 * a FilterItem and as a Parcelable so it can pass between Android components. writeToParcel and
 * the Parcel constructor must write and read the three values in the same order, and CREATOR is
 * the hook Android uses to rebuild instances from a parcel.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import filter.FilterItem;

public class CustomFilter implements FilterItem, Parcelable {

    public String nama;
    String id;
    boolean selected;

    public CustomFilter(String nama, String id, boolean selected) {
        this.nama = nama;
        this.id = id;
        this.selected = selected;
    }

    /**
     * Leaves selected at its default of false.
     */
    public CustomFilter(String nama, String id) {
        this.nama = nama;
        this.id = id;
    }

    /**
     * Leaves both strings null and selected false.
     */
    public CustomFilter() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getNama() {
        return nama;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public String toString() {
        return "CustomFilter{" +
                "nama='" + nama + '\'' +
                ", id='" + id + '\'' +
                ", selected=" + selected +
                '}';
    }

    public static final Creator<CustomFilter> CREATOR = new Creator<CustomFilter>() {
        @Override
        public CustomFilter createFromParcel(Parcel in) {
            return new CustomFilter(in);
        }

        @Override
        public CustomFilter[] newArray(int size) {
            return new CustomFilter[size];
        }
    };

    /**
     * Reads nama, then id, then one byte for selected; any byte other than 0 counts as true, which
     * matches the 1 or 0 that writeToParcel writes.
     */
    public CustomFilter(Parcel in) {
        nama = in.readString();
        id = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nama);
        dest.writeString(id);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
