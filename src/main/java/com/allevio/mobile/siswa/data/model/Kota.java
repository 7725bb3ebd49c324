/*
 * Holds one entry read by Gson from the JSON keys kotaid and namagabungan, and exposes them
 * through the FilterItem contract as the id and the display name.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class Kota implements FilterItem {
    @SerializedName("kotaid")
    public String kotaid;
    @SerializedName("namagabungan")
    public String namagabungan;

    @Override
    public String getId() {
        return kotaid;
    }

    @Override
    public String getNama() {
        return namagabungan;
    }

    public void setId(String kotaid) {
        this.kotaid = kotaid;
    }

    public void setNama(String namagabungan) {
        this.namagabungan = namagabungan;
    }

    /**
     * Returns namagabungan, so the text built from this object matches getNama, and it is null
     * when that key was absent.
     */
    @Override
    public String toString() {
        return namagabungan;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }
}
