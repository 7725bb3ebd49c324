/*
 * Holds one category entry decoded from JSON by Gson, with each field tied to its @SerializedName
 * key and left null when that key is absent; the accessors only read and write the fields.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class KategoriAwarding {
    /**
     * Boxed Long, so it may be null. Compare two ids with equals, not ==, because Long values
     * outside the small cached range are separate objects even when they are numerically equal.
     */
    @SerializedName("kategoriKontenKomunitasId")
    private Long kategoriKontenKomunitasId;

    @SerializedName("kodeKategori")
    private String kodeKategori;

    @SerializedName("logoId")
    private String logoId;

    @SerializedName("namaKategori")
    private String namaKategori;

    @SerializedName("urlLogo")
    private String urlLogo;

    public Long getKategoriKontenKomunitasId() {
        return kategoriKontenKomunitasId;
    }

    public String getKodeKategori() {
        return kodeKategori;
    }

    public String getLogoId() {
        return logoId;
    }

    public String getNamaKategori() {
        return namaKategori;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setKategoriKontenKomunitasId(Long kategoriKontenKomunitasId) {
        this.kategoriKontenKomunitasId = kategoriKontenKomunitasId;
    }

    public void setKodeKategori(String kodeKategori) {
        this.kodeKategori = kodeKategori;
    }

    public void setLogoId(String logoId) {
        this.logoId = logoId;
    }

    public void setNamaKategori(String namaKategori) {
        this.namaKategori = namaKategori;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }
}
