/*
 * Holds one coin transaction history row decoded by Gson, with each field tied to its
 * @SerializedName key and null when that key is absent. All values except the Boolean flag are
 * kept as Strings, including amounts and timestamps, so any arithmetic or date handling falls to
 * the caller after parsing. Two getter/setter pairs share the single Boolean field.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Koin {
    @SerializedName("createDate")
    private String createDate;

    /**
     * The Long-suffixed date keys are held as String, so no numeric conversion happens during
     * decoding.
     */
    @SerializedName("createDateLong")
    private String createDateLong;

    @SerializedName("date")
    private String date;

    @SerializedName("foreignId")
    private String foreignId;

    @SerializedName("foreignType")
    private String foreignType;

    @SerializedName("id")
    private String id;
    /**
     * Boxed Boolean, so it may be null; it is exposed through both getGain/setGain and
     * getIsGain/setIsGain.
     */
    @SerializedName("isGain")
    private Boolean isGain;
    @SerializedName("jenisTransaksi")
    private String jenisTransaksi;
    @SerializedName("keterangan")
    private String keterangan;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("modifiedDateLong")
    private String modifiedDateLong;
    /**
     * The coin, money and point amounts are Strings, so a numeric JSON value is read into text,
     * and sorting or summing them needs an explicit parse first.
     */
    @SerializedName("nominalKoin")
    private String nominalKoin;
    @SerializedName("nominalUang")
    private String nominalUang;
    @SerializedName("poin")
    private String poin;
    @SerializedName("statusRiwayat")
    private String statusRiwayat;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateLong() {
        return createDateLong;
    }

    public String getDate() {
        return date;
    }

    public String getForeignId() {
        return foreignId;
    }

    public String getForeignType() {
        return foreignType;
    }

    /**
     * Returns the same field as getIsGain, so the two getters can never disagree.
     */
    public Boolean getGain() {
        return isGain;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsGain() {
        return isGain;
    }

    public String getJenisTransaksi() {
        return jenisTransaksi;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedDateLong() {
        return modifiedDateLong;
    }

    public String getNominalKoin() {
        return nominalKoin;
    }

    public String getNominalUang() {
        return nominalUang;
    }

    public String getPoin() {
        return poin;
    }

    public String getStatusRiwayat() {
        return statusRiwayat;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateLong(String createDateLong) {
        this.createDateLong = createDateLong;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public void setForeignType(String foreignType) {
        this.foreignType = foreignType;
    }

    /**
     * Writes the same field as setIsGain; whichever of the two setters runs last determines the
     * value.
     */
    public void setGain(Boolean gain) {
        isGain = gain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGain(Boolean isGain) {
        this.isGain = isGain;
    }

    public void setJenisTransaksi(String jenisTransaksi) {
        this.jenisTransaksi = jenisTransaksi;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedDateLong(String modifiedDateLong) {
        this.modifiedDateLong = modifiedDateLong;
    }

    public void setNominalKoin(String nominalKoin) {
        this.nominalKoin = nominalKoin;
    }

    public void setNominalUang(String nominalUang) {
        this.nominalUang = nominalUang;
    }

    public void setPoin(String poin) {
        this.poin = poin;
    }

    public void setStatusRiwayat(String statusRiwayat) {
        this.statusRiwayat = statusRiwayat;
    }
}
