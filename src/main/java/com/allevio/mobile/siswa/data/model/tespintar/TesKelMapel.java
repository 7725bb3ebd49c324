/*
 * Holds one row decoded by Gson, with each @SerializedName naming the JSON key behind a field, and
 * offers unchecked getters and setters for each. It is the element type of the kelompokMapel lists
 * in TesTryout and in TesTryout.Kelompokujian, so every element of those lists is one of these
 * objects. Unlike Tes, it implements neither Serializable nor Parcelable.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import com.google.gson.annotations.SerializedName;

public class TesKelMapel {

    /**
     * lamapengerjaan and lamapengerjaanString come from separate JSON keys, and nothing here
     * derives one from the other. They can therefore disagree, or one can be null while the other
     * is set.
     */
    @SerializedName("lamapengerjaanString")
    private String lamapengerjaanString;
    @SerializedName("nilai")
    private Double nilai;
    @SerializedName("lamapengerjaan")
    private Integer lamapengerjaan;
    /**
     * waktumulai and waktuselesai stay raw Strings with no parsing here, so any format handling
     * falls to the caller.
     */
    @SerializedName("waktuselesai")
    private String waktuselesai;
    @SerializedName("kelompokmapelname")
    private String kelompokmapelname;
    /**
     * jumlahbenar, jumlahsalah and jumlahkosong are independent Integers; no sum or relation to
     * other fields is enforced.
     */
    @SerializedName("jumlahbenar")
    private Integer jumlahbenar;
    @SerializedName("jumlahsalah")
    private Integer jumlahsalah;
    @SerializedName("jumlahkosong")
    private Integer jumlahkosong;
    /**
     * kelompokmapelid is a primitive long, so a missing key leaves 0 rather than null. The other
     * numeric fields are boxed and stay null when absent.
     */
    @SerializedName("kelompokmapelid")
    private long kelompokmapelid;
    @SerializedName("waktumulai")
    private String waktumulai;

    public TesKelMapel() {
    }

    public Integer getJumlahbenar() {
        return jumlahbenar;
    }

    public Integer getJumlahkosong() {
        return jumlahkosong;
    }

    public Integer getJumlahsalah() {
        return jumlahsalah;
    }

    public String getKelompokmapelname() {
        return kelompokmapelname;
    }

    public long getKelompokmapelid() {
        return kelompokmapelid;
    }

    public Integer getLamapengerjaan() {
        return lamapengerjaan;
    }

    public String getLamapengerjaanString() {
        return lamapengerjaanString;
    }

    public Double getNilai() {
        return nilai;
    }

    public String getWaktumulai() {
        return waktumulai;
    }

    public String getWaktuselesai() {
        return waktuselesai;
    }

    public void setJumlahbenar(Integer jumlahbenar) {
        this.jumlahbenar = jumlahbenar;
    }

    public void setJumlahkosong(Integer jumlahkosong) {
        this.jumlahkosong = jumlahkosong;
    }

    public void setJumlahsalah(Integer jumlahsalah) {
        this.jumlahsalah = jumlahsalah;
    }

    public void setKelompokmapelname(String kelompokmapelname) {
        this.kelompokmapelname = kelompokmapelname;
    }

    public void setKelompokmapelid(long kelompokmapelid) {
        this.kelompokmapelid = kelompokmapelid;
    }

    public void setLamapengerjaan(Integer lamapengerjaan) {
        this.lamapengerjaan = lamapengerjaan;
    }

    public void setLamapengerjaanString(String lamapengerjaanString) {
        this.lamapengerjaanString = lamapengerjaanString;
    }

    public void setNilai(Double nilai) {
        this.nilai = nilai;
    }

    public void setWaktumulai(String waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
}
