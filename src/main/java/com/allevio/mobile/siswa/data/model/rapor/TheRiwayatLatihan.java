/*
 * Holds one record decoded by Gson: Long ids and timestamps, String names, icon and status, an
 * Integer jumlahsoal, and a double nilaikerjapaketlatihan, each bound by its @SerializedName key.
 * Getters and setters only copy values and do no checks. The class is Serializable, so a whole
 * record can go through Java serialization.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TheRiwayatLatihan implements Serializable {
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("iconllatihan")
    private String iconllatihan;
    /**
     * Integer wrapper, so it is null when the key is missing.
     */
    @SerializedName("jumlahsoal")
    private Integer jumlahsoal;
    @SerializedName("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;
    /**
     * lamapengerjaan and lamapengerjaanString are read from separate keys, neither is derived from
     * the other here, and setting one leaves the other unchanged.
     */
    @SerializedName("lamapengerjaan")
    private Long lamapengerjaan;
    @SerializedName("lamapengerjaanString")
    private String lamapengerjaanString;
    @SerializedName("latihanid")
    private Long latihanid;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("namalatihan")
    private String namalatihan;
    /**
     * Primitive double, unlike the wrapper fields: a missing key leaves 0.0, so an absent value
     * reads the same as a real zero.
     */
    @SerializedName("nilaikerjapaketlatihan")
    private double nilaikerjapaketlatihan;
    /**
     * Kept as a raw String, with no set of allowed values enforced here.
     */
    @SerializedName("statuspaketlatihan")
    private String statuspaketlatihan;
    /**
     * waktumulai and waktuselesai are Longs taken as sent, and nothing here checks that one comes
     * before the other.
     */
    @SerializedName("waktumulai")
    private Long waktumulai;
    @SerializedName("waktuselesai")
    private Long waktuselesai;

    public Long getCreateDate() {
        return createDate;
    }

    public String getIconllatihan() {
        return iconllatihan;
    }

    public Integer getJumlahsoal() {
        return jumlahsoal;
    }

    public Long getKerjapaketlatihanid() {
        return kerjapaketlatihanid;
    }

    public Long getLamapengerjaan() {
        return lamapengerjaan;
    }

    public String getLamapengerjaanString() {
        return lamapengerjaanString;
    }

    public Long getLatihanid() {
        return latihanid;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNamalatihan() {
        return namalatihan;
    }

    /**
     * Returns a primitive, so callers never get null from it, unlike getJumlahsoal or
     * getLamapengerjaan.
     */
    public double getNilaikerjapaketlatihan() {
        return nilaikerjapaketlatihan;
    }

    public String getStatuspaketlatihan() {
        return statuspaketlatihan;
    }

    public Long getWaktumulai() {
        return waktumulai;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setIconllatihan(String iconllatihan) {
        this.iconllatihan = iconllatihan;
    }

    public void setJumlahsoal(Integer jumlahsoal) {
        this.jumlahsoal = jumlahsoal;
    }

    public void setKerjapaketlatihanid(Long kerjapaketlatihanid) {
        this.kerjapaketlatihanid = kerjapaketlatihanid;
    }

    public void setLamapengerjaan(Long lamapengerjaan) {
        this.lamapengerjaan = lamapengerjaan;
    }

    public void setLamapengerjaanString(String lamapengerjaanString) {
        this.lamapengerjaanString = lamapengerjaanString;
    }

    public void setLatihanid(Long latihanid) {
        this.latihanid = latihanid;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNamalatihan(String namalatihan) {
        this.namalatihan = namalatihan;
    }

    public void setNilaikerjapaketlatihan(double nilaikerjapaketlatihan) {
        this.nilaikerjapaketlatihan = nilaikerjapaketlatihan;
    }

    public void setStatuspaketlatihan(String statuspaketlatihan) {
        this.statuspaketlatihan = statuspaketlatihan;
    }

    public void setWaktumulai(Long waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
}
