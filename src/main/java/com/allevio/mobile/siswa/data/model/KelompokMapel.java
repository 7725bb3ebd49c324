package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

import java.io.Serializable;

/**
 * Every field type here (String, Integer, Double) is itself Serializable. Any new field must be
 * Serializable too, or serialization fails with NotSerializableException.
 */
public class KelompokMapel implements Serializable {
    /**
     * The three counts are independent boxed Integers. Any of them may be null, and nothing here
     * keeps them consistent with each other or with nilai.
     */
    @b_2("jumlahBenar")
    private Integer jumlahBenar;

    @b_2("jumlahKosong")
    private Integer jumlahKosong;

    @b_2("jumlahSalah")
    private Integer jumlahSalah;

    @b_2("kerjatryoutid")
    private String kerjatryoutid;

    /**
     * lamapengerjaan and lamapengerjaanString are stored separately. Setting one does not update
     * the other.
     */
    @b_2("lamapengerjaan")
    private Integer lamapengerjaan;

    @b_2("lamapengerjaanString")
    private String lamapengerjaanString;

    @b_2("namaKelompokMapel")
    private String namaKelompokMapel;

    @b_2("nilai")
    private Double nilai;

    @b_2("waktumulai")
    private String waktumulai;

    /**
     * Despite the "Long" suffix, this holds a String. Parse it before numeric use. Long.parseLong
     * throws NumberFormatException on null or non-numeric text.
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
