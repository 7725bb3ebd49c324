/*
 * A province that implements FilterItem, so it can sit in filter lists next to other FilterItem
 * types. The id and name come from JSON. The selection flag is flipped by setSelected, and all
 * three values travel through a Parcel in a fixed order.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class Provinsi implements FilterItem, Parcelable {

    @SerializedName("provinsiid")
    private String provinsiid;

    @SerializedName("namaprovinsi")
    private String namaprovinsi;

    /**
     * Starts false through the no-argument constructor. It has no annotation, so Gson maps it
     * under its own field name.
     */
    private Boolean isSelected = false;

    public Provinsi() {}

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String getId() {
        return provinsiid;
    }

    @Override
    public String getNama() {
        return namaprovinsi;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.provinsiid = id;
    }

    public void setNama(String nama) {
        this.namaprovinsi = nama;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the bare name, so anything that renders items through toString shows the province
     * name. It gives null if the name is unset.
     */
    @Override
    public String toString() {
        return namaprovinsi;
    }

    /**
     * Writes the id, then the name, then the flag. The Parcel constructor must read them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(provinsiid);
        parcel.writeString(namaprovinsi);
        parcel.writeValue(isSelected);
    }

    public static final Parcelable.Creator<Provinsi> CREATOR = new Parcelable.Creator<Provinsi>() {
        @Override
        public Provinsi createFromParcel(Parcel parcel) {
            return new Provinsi(parcel);
        }

        @Override
        public Provinsi[] newArray(int i) {
            return new Provinsi[i];
        }
    };


    /**
     * Restores the fields in the order writeToParcel wrote them. The flag is read back as a boxed
     * Boolean.
     */
    public Provinsi(Parcel parcel) {
        provinsiid = parcel.readString();
        namaprovinsi = parcel.readString();
        isSelected = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }
}
