/*
 * Holds one time slot from JSON, plus a selection flag that exists only in memory.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class JamSesi {

    @SerializedName("jamAkhir")
    private String jamAkhir;
    @SerializedName("jamAwal")
    private String jamAwal;
    @SerializedName("tersedia")
    private Integer tersedia;
    @SerializedName("waktuSesiId")
    private String waktuSesiId;
    /**
     * Marked transient, so Gson neither reads nor writes it, and every deserialized object starts
     * unselected.
     */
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
        // The literal 1 forces tersedia to unbox, so this compares numbers: 1 gives true, 0 or any
        // other number gives false, and a null tersedia throws NullPointerException.
        return tersedia == 1;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
