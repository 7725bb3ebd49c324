package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Course entry. sks is a boxed Integer so it can be null when the value is absent.
 */
public class MataKuliah {

    @b_2("namamatakuliah")
    private String namamatakuliah;
    @b_2("matakuliahProdiJurusanId")
    private String matakuliahProdiJurusanId;
    @b_2("sks")
    private Integer sks;

    public String getMatakuliahProdiJurusanId() {
        return matakuliahProdiJurusanId;
    }

    public String getNamamatakuliah() {
        return namamatakuliah;
    }

    /**
     * May return null. Unboxing the result straight into an int throws NullPointerException.
     */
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
