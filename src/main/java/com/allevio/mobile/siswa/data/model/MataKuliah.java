/*
 * Gson-mapped record read from the JSON keys namamatakuliah, matakuliahProdiJurusanId and sks,
 * with getters and setters.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class MataKuliah {

    @SerializedName("namamatakuliah")
    private String namamatakuliah;
    @SerializedName("matakuliahProdiJurusanId")
    private String matakuliahProdiJurusanId;
    /**
     * sks is a boxed Integer, so it stays null when the key is absent or null. Unboxing it into an
     * int then throws NullPointerException.
     */
    @SerializedName("sks")
    private Integer sks;

    public String getMatakuliahProdiJurusanId() {
        return matakuliahProdiJurusanId;
    }

    public String getNamamatakuliah() {
        return namamatakuliah;
    }

    public Integer getSks() {
        return sks;
    }

    public void setMatakuliahProdiJurusanId(String matakuliahProdiJurusanId) {
        this.matakuliahProdiJurusanId = matakuliahProdiJurusanId;
    }

    public void setNamamatakuliah(String namamatakuliah) {
        this.namamatakuliah = namamatakuliah;
    }

    public void setSks(Integer sks) {
        this.sks = sks;
    }
}
