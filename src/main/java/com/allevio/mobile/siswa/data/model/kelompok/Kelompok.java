/*
 * Keeps one kelompok record as a mutable, Serializable bean whose fields carry Gson
 * @SerializedName annotations fixing the JSON key for each one. Every field is a wrapper type or a
 * reference, so any key missing from the JSON leaves its field null rather than 0 or false.
 * Accessors only read and write fields, and the userArray list links each record to UserArray
 * entries from the shared data model.
 */
package com.allevio.mobile.siswa.data.model.kelompok;

import com.allevio.mobile.siswa.data.model.UserArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Kelompok implements Serializable {
    /**
     * Each annotation names the JSON key independently of the Java field, so renaming a field
     * keeps the wire format while editing the string changes it; every key here equals its field
     * name, including the is prefix.
     */
    @SerializedName("isQuanoLor")
    private Boolean isQuanoLor;
    @SerializedName("imgSrc")
    private String imgSrc;
    @SerializedName("jenjang")
    private String jenjang;
    /**
     * jumlahanggota is read from its own JSON key; nothing here ties it to the size of userArray.
     */
    @SerializedName("jumlahanggota")
    private Integer jumlahanggota;
    @SerializedName("kelas")
    private String kelas;
    @SerializedName("kelompokMengajarId")
    private Long kelompokMengajarId;
    @SerializedName("isKemampuan")
    private Boolean isKemampuan;
    @SerializedName("isKepribadian")
    private Boolean isKepribadian;
    @SerializedName("mapel")
    private String mapel;
    @SerializedName("nama")
    private String nama;
    @SerializedName("namaGuru")
    private String namaGuru;
    @SerializedName("isSolderen")
    private Boolean isSolderen;
    @SerializedName("portraitGuru")
    private String portraitGuru;
    @SerializedName("tipe")
    private String tipe;
    @SerializedName("userArray")
    private List<UserArray> userArray = null;

    /**
     * The public no-argument constructor leaves every field null, and Gson uses such a constructor
     * when it builds instances from JSON.
     */
    public Kelompok(){}
    /**
     * Accessors for the is* flags drop the prefix. getQuanoLor and setQuanoLor read and
     * write isQuanoLor, and the same holds for Kemampuan, Kepribadian and Solderen.
     */
    public Boolean getQuanoLor() {
        // Returns the Boolean as stored, possibly null; using it directly in an if or assigning it
        // to a boolean unboxes it and throws NullPointerException when the key was absent, so test
        // it with Boolean.TRUE.equals(...).
        return isQuanoLor;
    }

    public void setQuanoLor(Boolean quanoLor) {
        isQuanoLor = quanoLor;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getJenjang() {
        return jenjang;
    }

    public void setJenjang(String jenjang) {
        this.jenjang = jenjang;
    }

    public Integer getJumlahanggota() {
        return jumlahanggota;
    }

    public void setJumlahanggota(Integer jumlahanggota) {
        this.jumlahanggota = jumlahanggota;
    }

    public String getKelas() {
        return kelas;
    }

    public void setKelas(String kelas) {
        this.kelas = kelas;
    }

    public Long getKelompokMengajarId() {
        return kelompokMengajarId;
    }

    public void setKelompokMengajarId(Long kelompokMengajarId) {
        this.kelompokMengajarId = kelompokMengajarId;
    }

    public Boolean getKemampuan() {
        return isKemampuan;
    }

    public void setKemampuan(Boolean kemampuan) {
        isKemampuan = kemampuan;
    }

    public Boolean getKepribadian() {
        return isKepribadian;
    }

    public void setKepribadian(Boolean kepribadian) {
        isKepribadian = kepribadian;
    }

    public String getMapel() {
        return mapel;
    }

    public void setMapel(String mapel) {
        this.mapel = mapel;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamaGuru() {
        return namaGuru;
    }

    public void setNamaGuru(String namaGuru) {
        this.namaGuru = namaGuru;
    }

    public Boolean getSolderen() {
        return isSolderen;
    }

    public void setSolderen(Boolean solderen) {
        isSolderen = solderen;
    }

    public String getPortraitGuru() {
        return portraitGuru;
    }

    public void setPortraitGuru(String portraitGuru) {
        this.portraitGuru = portraitGuru;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    /**
     * Returns the stored list itself, not a copy, and null when the JSON had no userArray key.
     */
    public List<UserArray> getUserArray() {
        return userArray;
    }

    public void setUserArray(List<UserArray> userArray) {
        this.userArray = userArray;
    }
}
