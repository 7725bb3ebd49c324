/*
 * Holds two string values that Gson reads from the JSON keys namabiaya and totalbiaya. Gson sets
 * the fields directly by reflection, and a missing key leaves the field null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class BiayaProdi {
    @SerializedName("namabiaya")
    private String namabiaya;
    /**
     * totalbiaya is kept as text, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("totalbiaya")
    private String totalbiaya;

    public String getNamabiaya() {
        return namabiaya;
    }

    public String getTotalbiaya() {
        return totalbiaya;
    }

    public void setNamabiaya(String namabiaya) {
        this.namabiaya = namabiaya;
    }

    public void setTotalbiaya(String totalbiaya) {
        this.totalbiaya = totalbiaya;
    }
}
