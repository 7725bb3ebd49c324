/*
 * Holds one row of figures as Gson maps them: two Integer counts, a masa string and a ratio kept
 * as text. The constructor sets all four at once, and each setter later replaces a single field.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class GrafikDataKampus {

    @SerializedName("jumlahmahasiswa")
    private Integer jumlahmahasiswa;
    @SerializedName("masa")
    private String masa;
    @SerializedName("jumlahdosen")
    private Integer jumlahdosen;
    @SerializedName("ratio")
    private String ratio;

    /**
     * The first and third parameters are both Integer, so swapping the two counts compiles and
     * silently stores each in the other field.
     */
    public GrafikDataKampus(Integer jumlahmahasiswa, String masa, Integer jumlahdosen, String ratio) {
        this.jumlahmahasiswa = jumlahmahasiswa;
        this.masa = masa;
        this.jumlahdosen = jumlahdosen;
        this.ratio = ratio;
    }

    public Integer getJumlahdosen() {
        return jumlahdosen;
    }

    public Integer getJumlahmahasiswa() {
        return jumlahmahasiswa;
    }

    public String getMasa() {
        return masa;
    }

    /**
     * The ratio is stored as a String, so no division happens here. getRatio returns whatever text
     * the JSON held.
     */
    public String getRatio() {
        return ratio;
    }

    public void setJumlahdosen(Integer jumlahdosen) {
        this.jumlahdosen = jumlahdosen;
    }

    public void setJumlahmahasiswa(Integer jumlahmahasiswa) {
        this.jumlahmahasiswa = jumlahmahasiswa;
    }

    public void setMasa(String masa) {
        this.masa = masa;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
