/*
 * Holds one record parsed by Gson from JSON, mapping each key named in a SerializedName annotation
 * onto a field of the same name. Seven fields are strings and two are boxed Long values. Gson
 * writes the fields directly, so the setters serve only hand-built instances, and any missing key
 * leaves its field null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class DetailZenteTec {
    /**
     * Kept as a string, so Gson accepts either a quoted value or an unquoted JSON number here, and
     * any arithmetic requires the caller to parse it first.
     */
    @SerializedName("biaya")
    private String biaya;
    @SerializedName("jalurpendaftaranid")
    private String jalurpendaftaranid;
    @SerializedName("namajalurpendaftaran")
    private String namajalurpendaftaran;
    @SerializedName("program")
    private String program;
    @SerializedName("sitelink")
    private String sitelink;
    @SerializedName("syaratdaftar")
    private String syaratdaftar;
    @SerializedName("urlshare")
    private String urlshare;
    /**
     * Boxed Long that is null when the key is absent; this class enforces no ordering between
     * waktumulai and waktuselesai.
     */
    @SerializedName("waktumulai")
    private Long waktumulai;
    @SerializedName("waktuselesai")
    private Long waktuselesai;

    public String getBiaya() {
        return biaya;
    }

    public String getJalurpendaftaranid() {
        return jalurpendaftaranid;
    }

    public String getNamajalurpendaftaran() {
        return namajalurpendaftaran;
    }

    public String getProgram() {
        return program;
    }

    public String getSitelink() {
        return sitelink;
    }

    public String getSyaratdaftar() {
        return syaratdaftar;
    }

    public String getUrlshare() {
        return urlshare;
    }

    public Long getWaktumulai() {
        return waktumulai;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setBiaya(String biaya) {
        this.biaya = biaya;
    }

    public void setJalurpendaftaranid(String jalurpendaftaranid) {
        this.jalurpendaftaranid = jalurpendaftaranid;
    }

    public void setNamajalurpendaftaran(String namajalurpendaftaran) {
        this.namajalurpendaftaran = namajalurpendaftaran;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setSitelink(String sitelink) {
        this.sitelink = sitelink;
    }

    public void setSyaratdaftar(String syaratdaftar) {
        this.syaratdaftar = syaratdaftar;
    }

    public void setUrlshare(String urlshare) {
        this.urlshare = urlshare;
    }

    public void setWaktumulai(Long waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
}
