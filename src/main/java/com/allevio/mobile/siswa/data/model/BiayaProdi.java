package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

public class BiayaProdi {
    @b_2("namabiaya")
    private String namabiaya;
    /**
     * Stored as text, not a number. Callers must parse it before doing arithmetic.
     */
    @b_2("totalbiaya")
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
