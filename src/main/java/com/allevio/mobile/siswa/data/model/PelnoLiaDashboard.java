/*
 * Holds one record parsed by Gson from JSON, where every field is a string mapped to the key in
 * its SerializedName annotation. Gson fills the fields directly by reflection, and a key missing
 * from the JSON leaves its field null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class PelnoLiaDashboard {
    @SerializedName("beritaid")
    private String beritaid;
    @SerializedName("image")
    private String image;
    @SerializedName("imagefileentryid")
    private String imagefileentryid;
    @SerializedName("judulberita")
    private String judulberita;
    @SerializedName("tanggalterbit")
    private String tanggalterbit;
    /**
     * Typed as String, and Gson's string adapter also accepts a bare JSON number here. Callers
     * that need a number must parse it, for example with Long.parseLong, which throws on null or
     * on text that is not digits.
     */
    @SerializedName("tanggalterbitmilis")
    private String tanggalterbitmilis;
    @SerializedName("universityid")
    private String universityid;
    /**
     * The explicit null initializer equals the default, and Gson overwrites it only when the
     * namaKampus key is present.
     */
    @SerializedName("namaKampus")
    private String namaKampus = null;


    public String getBeritaid() {
        return beritaid;
    }

    public String getImage() {
        return image;
    }

    public String getImagefileentryid() {
        return imagefileentryid;
    }

    public String getJudulberita() {
        return judulberita;
    }

    public String getNamaKampus() {
        return namaKampus;
    }

    public String getTanggalterbit() {
        return tanggalterbit;
    }

    public String getTanggalterbitmilis() {
        return tanggalterbitmilis;
    }

    public String getUniversityid() {
        return universityid;
    }

    public void setBeritaid(String beritaid) {
        this.beritaid = beritaid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagefileentryid(String imagefileentryid) {
        this.imagefileentryid = imagefileentryid;
    }

    public void setJudulberita(String judulberita) {
        this.judulberita = judulberita;
    }

    public void setNamaKampus(String namaKampus) {
        this.namaKampus = namaKampus;
    }

    public void setTanggalterbit(String tanggalterbit) {
        this.tanggalterbit = tanggalterbit;
    }

    public void setTanggalterbitmilis(String tanggalterbitmilis) {
        this.tanggalterbitmilis = tanggalterbitmilis;
    }

    public void setUniversityid(String universityid) {
        this.universityid = universityid;
    }
}
