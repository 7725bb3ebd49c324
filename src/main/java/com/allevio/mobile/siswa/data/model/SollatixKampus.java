/*
 * Holds one record parsed by Gson from JSON: an id and two more values as boxed Long, plus three
 * strings, each bound to the key in its SerializedName annotation. Gson fills the fields directly,
 * so a missing key leaves null, and the setters matter only for hand-built instances.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Sollatix, every numeric field here is a boxed Long. Absent values are null rather than 0,
 * so unboxing into long throws NullPointerException.
 */
public class SollatixKampus {
    /**
     * Compare ids with equals rather than ==, since Long values outside the cached range of -128
     * to 127 are distinct objects.
     */
    @SerializedName("beasiswaid")
    private Long beasiswaid;
    @SerializedName("jenjang")
    private String jenjang;
    @SerializedName("nama")
    private String nama;
    @SerializedName("penyedia")
    private String penyedia;
    /**
     * The getter returns this boxed value as it is; for example, a JSON body without
     * tanggalpendaftaranbuka gives null here.
     */
    @SerializedName("tanggalpendaftaranbuka")
    private Long tanggalpendaftaranbuka;
    @SerializedName("tanggalpendaftarantutup")
    private Long tanggalpendaftarantutup;

    public Long getBeasiswaid() {
        return beasiswaid;
    }

    public String getJenjang() {
        return jenjang;
    }

    public String getNama() {
        return nama;
    }

    public String getPenyedia() {
        return penyedia;
    }

    public Long getTanggalpendaftaranbuka() {
        return tanggalpendaftaranbuka;
    }

    public Long getTanggalpendaftarantutup() {
        return tanggalpendaftarantutup;
    }

    public void setBeasiswaid(Long beasiswaid) {
        this.beasiswaid = beasiswaid;
    }

    public void setJenjang(String jenjang) {
        this.jenjang = jenjang;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPenyedia(String penyedia) {
        this.penyedia = penyedia;
    }

    public void setTanggalpendaftaranbuka(Long tanggalpendaftaranbuka) {
        this.tanggalpendaftaranbuka = tanggalpendaftaranbuka;
    }

    public void setTanggalpendaftarantutup(Long tanggalpendaftarantutup) {
        this.tanggalpendaftarantutup = tanggalpendaftarantutup;
    }
}
