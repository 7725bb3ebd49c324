package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

import java.util.List;

/**
 * Every field is boxed or a String, so any of them may be null when the source omits it.
 */
public class Rapor {
    @b_2("judul_raport")
    private String judulRaport;

    /**
     * The counts are boxed Longs. Unboxing a missing one throws, so null-check benar, kosong and
     * salah before summing them.
     */
    @b_2("jumlahbenar")
    private Long jumlahbenar;

    @b_2("jumlahkosong")
    private Long jumlahkosong;

    @b_2("jumlahsalah")
    private Long jumlahsalah;

    @b_2("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;

    /**
     * Despite the Long suffix this is a String. Parse it before doing arithmetic, and expect
     * non-numeric text to fail parsing.
     */
    @b_2("lamapengerjaanLong")
    private String lamapengerjaanLong;

    @b_2("lamapengerjaanString")
    private String lamapengerjaanString;

    @b_2("latihanid")
    private Long latihanid;

    @b_2("nama_mapel")
    private String namaMapel;

    @b_2("namapaketlatihan")
    private String namapaketlatihan;

    /**
     * The score is kept as text; parse it before any numeric comparison.
     */
    @b_2("nilai")
    private String nilai;

    @b_2("paketid")
    private Long paketid;

    @b_2("tipe")
    private String tipe;

    @b_2("url_mapel")
    private String urlMapel;

    /**
     * The start time appears in three fields. Nothing here derives one from another, so setting
     * one leaves the others unchanged.
     */
    @b_2("waktumulai")
    private String waktumulai;

    /**
     * A String despite the name; the same holds for waktuselesaiLong.
     */
    @b_2("waktumulaiLong")
    private String waktumulaiLong;

    @b_2("waktumulaiString")
    private String waktumulaiString;

    @b_2("waktuselesai")
    private String waktuselesai;

    @b_2("waktuselesaiLong")
    private String waktuselesaiLong;

    @b_2("waktuselesaiString")
    private String waktuselesaiString;

    /**
     * Starts as null, not an empty list, so check getSoalArray for null before iterating it.
     */
    @b_2("soalArray")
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
     * Returns the stored list itself, so changes made by the caller show up in this object.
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
