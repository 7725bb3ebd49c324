package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

public class JamSesi {

    @b_2("jamAkhir")
    private String jamAkhir;
    @b_2("jamAwal")
    private String jamAwal;
    @b_2("tersedia")
    private Integer tersedia;
    @b_2("waktuSesiId")
    private String waktuSesiId;
    private transient boolean selected = false;

    public String getJamAkhir() {
        return jamAkhir;
    }

    public String getJamAwal() {
        return jamAwal;
    }

    public Integer getTersedia() {
        return tersedia;
    }

    public String getWaktuSesiId() {
        return waktuSesiId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTersedia() {
        // Integer == int unboxes, so this compares by value. Only 1 counts as available, and a
        // null tersedia throws NullPointerException here.
        return tersedia == 1;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
