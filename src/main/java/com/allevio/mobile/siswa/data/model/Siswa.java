/*
 * A plain data holder for a student record that Gson fills by matching each field's SerializedName
 * key in the JSON. Each field has a getter and setter that pass the value through with no checks
 * or conversion. Every field is a reference type, so any key missing from the JSON leaves its
 * field null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit public no-argument constructor applies and a new
 * instance starts with every field null.
 */
public class Siswa {

    /**
     * Gson matches on the annotation string, not the Java field name. Renaming a field is
     * harmless, but editing the string changes which JSON key fills it.
     */
    @SerializedName("alamat")
    private String alamat;
    @SerializedName("bio")
    private String bio;
    @SerializedName("kelasNama")
    private String kelasNama;
    @SerializedName("kelasid")
    private String kelasid;
    @SerializedName("kodepos")
    private String kodepos;
    @SerializedName("kota")
    private String kota;
    @SerializedName("kotakelahiran")
    private String kotakelahiran;
    /**
     * This field is a boxed Integer, so it stays null when the key is absent. Unboxing it into an
     * int, for example with int x = getLevel(), would then throw NullPointerException.
     */
    @SerializedName("level")
    private Integer level;
    @SerializedName("ortuid")
    private String ortuid;
    @SerializedName("poin")
    private Integer poin;
    @SerializedName("provinsi")
    private String provinsi;
    @SerializedName("refferal")
    private String refferal;
    @SerializedName("sekolah")
    private String sekolah;
    /**
     * The id here is held as a String, while SiswaData keeps its siswaid as a long. Moving a value
     * between the two classes therefore needs an explicit conversion.
     */
    @SerializedName("siswaid")
    private String siswaid;

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getKelasNama() {
        return kelasNama;
    }

    public void setKelasNama(String kelasNama) {
        this.kelasNama = kelasNama;
    }

    public String getKelasid() {
        return kelasid;
    }

    public void setKelasid(String kelasid) {
        this.kelasid = kelasid;
    }

    public String getKodepos() {
        return kodepos;
    }

    public void setKodepos(String kodepos) {
        this.kodepos = kodepos;
    }

    public String getKota() {
        return kota;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public String getKotakelahiran() {
        return kotakelahiran;
    }

    public void setKotakelahiran(String kotakelahiran) {
        this.kotakelahiran = kotakelahiran;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getOrtuid() {
        return ortuid;
    }

    public void setOrtuid(String ortuid) {
        this.ortuid = ortuid;
    }

    /**
     * This getter may return null, for the same reason as getLevel.
     */
    public Integer getPoin() {
        return poin;
    }

    public void setPoin(Integer poin) {
        this.poin = poin;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getRefferal() {
        return refferal;
    }

    public void setRefferal(String refferal) {
        this.refferal = refferal;
    }

    public String getSekolah() {
        return sekolah;
    }

    public void setSekolah(String sekolah) {
        this.sekolah = sekolah;
    }

    public String getSiswaid() {
        return siswaid;
    }

    public void setSiswaid(String siswaid) {
        this.siswaid = siswaid;
    }

}
