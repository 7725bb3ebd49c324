/*
 * Holds the per-group result of one attempt as decoded by Gson: answer counts, a score, a
 * duration, and start and end times, each present in several forms. Every field is a boxed or
 * String type bound to its @SerializedName key, so an absent key leaves null. Implementing
 * Serializable lets instances travel through Java serialization.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is an Integer, Double or String, and all of these are serializable. No
 * serialVersionUID is declared, so the default one is computed from the class shape, and adding or
 * renaming fields makes earlier serialized copies unreadable.
 */
public class KelompokMapel implements Serializable {
    /**
     * The three count fields are independent boxed Integers; nothing here checks that they add up
     * to a total, and any of them may be null.
     */
    @SerializedName("jumlahBenar")
    private Integer jumlahBenar;

    @SerializedName("jumlahKosong")
    private Integer jumlahKosong;

    @SerializedName("jumlahSalah")
    private Integer jumlahSalah;

    @SerializedName("kerjatryoutid")
    private String kerjatryoutid;

    /**
     * The numeric and String forms of this value are stored separately from two keys and are never
     * derived from each other, so a setter call on one leaves the other unchanged.
     */
    @SerializedName("lamapengerjaan")
    private Integer lamapengerjaan;

    @SerializedName("lamapengerjaanString")
    private String lamapengerjaanString;

    @SerializedName("namaKelompokMapel")
    private String namaKelompokMapel;

    /**
     * Boxed Double, so callers must handle null before doing arithmetic or formatting.
     */
    @SerializedName("nilai")
    private Double nilai;

    /**
     * Each time appears under three keys. The Long-suffixed variants are still declared as String,
     * so a caller needing a number must parse them and handle a parse failure or null.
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

    public Integer getJumlahBenar() {
        return jumlahBenar;
    }

    public Integer getJumlahKosong() {
        return jumlahKosong;
    }

    public Integer getJumlahSalah() {
        return jumlahSalah;
    }

    public String getKerjatryoutid() {
        return kerjatryoutid;
    }

    public Integer getLamapengerjaan() {
        return lamapengerjaan;
    }

    public String getLamapengerjaanString() {
        return lamapengerjaanString;
    }

    public String getNamaKelompokMapel() {
        return namaKelompokMapel;
    }

    public Double getNilai() {
        return nilai;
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

    /**
     * Like every setter here, this is a plain assignment with no validation and no update of
     * related fields.
     */
    public void setJumlahBenar(Integer jumlahBenar) {
        this.jumlahBenar = jumlahBenar;
    }

    public void setJumlahKosong(Integer jumlahKosong) {
        this.jumlahKosong = jumlahKosong;
    }

    public void setJumlahSalah(Integer jumlahSalah) {
        this.jumlahSalah = jumlahSalah;
    }

    public void setKerjatryoutid(String kerjatryoutid) {
        this.kerjatryoutid = kerjatryoutid;
    }

    public void setLamapengerjaan(Integer lamapengerjaan) {
        this.lamapengerjaan = lamapengerjaan;
    }

    public void setLamapengerjaanString(String lamapengerjaanString) {
        this.lamapengerjaanString = lamapengerjaanString;
    }

    public void setNamaKelompokMapel(String namaKelompokMapel) {
        this.namaKelompokMapel = namaKelompokMapel;
    }

    public void setNilai(Double nilai) {
        this.nilai = nilai;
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
