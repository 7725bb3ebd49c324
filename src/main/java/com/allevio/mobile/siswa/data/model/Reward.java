/*
 * Gson model for a reward item that also implements Serializable, so it can be put into
 * Java-serialized extras. It holds ids, price and creation time as primitive long, and names,
 * terms, dates and types as Strings. Every field has a getter and a setter, plus a second rewardId
 * setter that takes a boxed Long.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reward implements Serializable {

    @SerializedName("additional")
    private String additional;

    @SerializedName("caraPakai")
    private String caraPakai;

    /**
     * Primitive long fields such as this one, price and rewardId read as 0 when their key is
     * missing.
     */
    @SerializedName("createDate")
    private long createDate;

    @SerializedName("ketentuan")
    private String ketentuan;

    @SerializedName("nama")
    private String nama;

    @SerializedName("price")
    private long price;

    @SerializedName("rewardId")
    private long rewardId;

    @SerializedName("status")
    private String status;

    /**
     * The validity start and end dates are stored as raw Strings, with no parsing here.
     */
    @SerializedName("tanggalberlakumulai")
    private String tanggalberlakumulai;

    @SerializedName("tanggalberlakuselesai")
    private String tanggalberlakuselesai;

    @SerializedName("thumbnailSrc")
    private String thumbnailSrc;

    @SerializedName("tipePembayaran")
    private String tipePembayaran;

    @SerializedName("tipeReward")
    private String tipeReward;

    public String getAdditional() {
        return additional;
    }

    public String getCaraPakai() {
        return caraPakai;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getKetentuan() {
        return ketentuan;
    }

    public String getNama() {
        return nama;
    }

    public long getPrice() {
        return price;
    }

    public long getRewardId() {
        return rewardId;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggalberlakumulai() {
        return tanggalberlakumulai;
    }

    public String getTanggalberlakuselesai() {
        return tanggalberlakuselesai;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public String getTipePembayaran() {
        return tipePembayaran;
    }

    public String getTipeReward() {
        return tipeReward;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setCaraPakai(String caraPakai) {
        this.caraPakai = caraPakai;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setKetentuan(String ketentuan) {
        this.ketentuan = ketentuan;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTanggalberlakumulai(String tanggalberlakumulai) {
        this.tanggalberlakumulai = tanggalberlakumulai;
    }

    public void setTanggalberlakuselesai(String tanggalberlakuselesai) {
        this.tanggalberlakuselesai = tanggalberlakuselesai;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    public void setTipePembayaran(String tipePembayaran) {
        this.tipePembayaran = tipePembayaran;
    }

    public void setTipeReward(String tipeReward) {
        this.tipeReward = tipeReward;
    }

    /**
     * An overload that takes a boxed Long. A Long variable picks this one over the long version,
     * and a null argument throws during unboxing. A literal like 5L still goes to the primitive
     * setter.
     */
    public void setRewardId(Long rewardId) {
        this.rewardId = rewardId;
    }
}
