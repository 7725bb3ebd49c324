/*
 * Gson model for one exercise result report. It holds correct, empty and wrong counts as Long, a
 * String score, and start, end and duration values that each come in several String variants. It
 * also holds a list of RaporSoal with per-question outcomes. Every field has a plain getter and
 * setter, and the getters return the stored references directly.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rapor {
    @SerializedName("judul_raport")
    private String judulRaport;

    /**
     * The three counts are boxed Long, so each is null when its key is missing. Unboxing one in
     * arithmetic without a null check throws.
     */
    @SerializedName("jumlahbenar")
    private Long jumlahbenar;

    @SerializedName("jumlahkosong")
    private Long jumlahkosong;

    @SerializedName("jumlahsalah")
    private Long jumlahsalah;

    @SerializedName("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;

    /**
     * Declared as String even though the JSON key ends in Long, so parse it before any arithmetic.
     * The String-suffixed field next to it is a separate key.
     */
    @SerializedName("lamapengerjaanLong")
    private String lamapengerjaanLong;

    @SerializedName("lamapengerjaanString")
    private String lamapengerjaanString;

    @SerializedName("latihanid")
    private Long latihanid;

    @SerializedName("nama_mapel")
    private String namaMapel;

    @SerializedName("namapaketlatihan")
    private String namapaketlatihan;

    /**
     * The score is kept as a String, so comparing scores needs parsing first.
     */
    @SerializedName("nilai")
    private String nilai;

    @SerializedName("paketid")
    private Long paketid;

    @SerializedName("tipe")
    private String tipe;

    @SerializedName("url_mapel")
    private String urlMapel;

    /**
     * The start time comes in three keys (plain, Long and String suffixed), and the end time does
     * the same. All six are stored as String with no conversion between them.
     */
    @SerializedName("waktumulai")
    private String waktumulai;

    @SerializedName("waktumulaiLong")
    private String waktumulaiLong;

    @SerializedName("waktumulaiString")
    private String waktumulaiString;

    @SerializedName("waktuselesai")
    private String waktuselesai;

    @SerializedName("waktuselesaiLong")
    private String waktuselesaiLong;

    @SerializedName("waktuselesaiString")
    private String waktuselesaiString;

    /**
     * Set to null up front. When the JSON has no soalArray key the field stays null rather than
     * empty, so callers must check before iterating.
     */
    @SerializedName("soalArray")
    private List<RaporSoal> soalArray = null;

    public String getJudulRaport() {
        return judulRaport;
    }

    public Long getJumlahbenar() {
        return jumlahbenar;
    }

    public Long getJumlahkosong() {
        return jumlahkosong;
    }

    public Long getJumlahsalah() {
        return jumlahsalah;
    }

    public Long getKerjapaketlatihanid() {
        return kerjapaketlatihanid;
    }

    public String getLamapengerjaanLong() {
        return lamapengerjaanLong;
    }

    public String getLamapengerjaanString() {
        return lamapengerjaanString;
    }

    public Long getLatihanid() {
        return latihanid;
    }

    public String getNamaMapel() {
        return namaMapel;
    }

    public String getNamapaketlatihan() {
        return namapaketlatihan;
    }

    public String getNilai() {
        return nilai;
    }

    public Long getPaketid() {
        return paketid;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this report.
     */
    public List<RaporSoal> getSoalArray() {
        return soalArray;
    }

    public String getTipe() {
        return tipe;
    }

    public String getUrlMapel() {
        return urlMapel;
    }

    public String getWaktumulai() {
        return waktumulai;
    }

    public String getWaktumulaiLong() {
        return waktumulaiLong;
    }

    public String getWaktumulaiString() {
        return waktumulaiString;
    }

    public String getWaktuselesai() {
        return waktuselesai;
    }

    public String getWaktuselesaiLong() {
        return waktuselesaiLong;
    }

    public String getWaktuselesaiString() {
        return waktuselesaiString;
    }

    public void setJudulRaport(String judulRaport) {
        this.judulRaport = judulRaport;
    }

    public void setJumlahbenar(Long jumlahbenar) {
        this.jumlahbenar = jumlahbenar;
    }

    public void setJumlahkosong(Long jumlahkosong) {
        this.jumlahkosong = jumlahkosong;
    }

    public void setJumlahsalah(Long jumlahsalah) {
        this.jumlahsalah = jumlahsalah;
    }

    public void setKerjapaketlatihanid(Long kerjapaketlatihanid) {
        this.kerjapaketlatihanid = kerjapaketlatihanid;
    }

    public void setLamapengerjaanLong(String lamapengerjaanLong) {
        this.lamapengerjaanLong = lamapengerjaanLong;
    }

    public void setLamapengerjaanString(String lamapengerjaanString) {
        this.lamapengerjaanString = lamapengerjaanString;
    }

    public void setLatihanid(Long latihanid) {
        this.latihanid = latihanid;
    }

    public void setNamaMapel(String namaMapel) {
        this.namaMapel = namaMapel;
    }

    public void setNamapaketlatihan(String namapaketlatihan) {
        this.namapaketlatihan = namapaketlatihan;
    }

    public void setNilai(String nilai) {
        this.nilai = nilai;
    }

    public void setPaketid(Long paketid) {
        this.paketid = paketid;
    }

    public void setSoalArray(List<RaporSoal> soalArray) {
        this.soalArray = soalArray;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public void setUrlMapel(String urlMapel) {
        this.urlMapel = urlMapel;
    }

    public void setWaktumulai(String waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktumulaiLong(String waktumulaiLong) {
        this.waktumulaiLong = waktumulaiLong;
    }

    public void setWaktumulaiString(String waktumulaiString) {
        this.waktumulaiString = waktumulaiString;
    }

    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

    public void setWaktuselesaiLong(String waktuselesaiLong) {
        this.waktuselesaiLong = waktuselesaiLong;
    }

    public void setWaktuselesaiString(String waktuselesaiString) {
        this.waktuselesaiString = waktuselesaiString;
    }
}
