/*
 * Holds one record decoded by Gson, with each private field bound to a JSON key by @SerializedName
 * and exposed through plain getters and setters. The class declares no constructor and implements
 * neither Serializable nor Parcelable. Every field is boxed, so any key missing from the JSON
 * leaves null rather than 0 or false.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class VideoGuru {
    @SerializedName("channelGuruId")
    private Long channelGuruId;

    /**
     * The raw timestamp and its two string forms arrive as separate JSON values. setCreateDate
     * does not refresh the strings, so changing one leaves the others with their old text.
     */
    @SerializedName("createDate")
    private Long createDate;

    @SerializedName("createDateString")
    private String createDateString;

    @SerializedName("createDateTimeString")
    private String createDateTimeString;

    @SerializedName("deskripsiKonten")
    private String deskripsiKonten;

    @SerializedName("fotoChannelGuru")
    private String fotoChannelGuru;

    /**
     * A missing key leaves null, so a check such as if (video.getIsLike()) throws
     * NullPointerException. Boolean.TRUE.equals(video.getIsLike()) treats null as false.
     */
    @SerializedName("isLike")
    private Boolean isLike;

    @SerializedName("isSubscribe")
    private Boolean isSubscribe;

    /**
     * Counters are stored as received. setIsLike does not adjust jumlahLike and setIsSubscribe
     * does not adjust jumlahSubscribe, so a caller that toggles a flag must update the matching
     * count itself.
     */
    @SerializedName("jumlahLike")
    private Integer jumlahLike;

    @SerializedName("jumlahSubscribe")
    private Integer jumlahSubscribe;

    @SerializedName("jumlahView")
    private Integer jumlahView;

    /**
     * The content id is a String while channelGuruId is a Long, so comparing or joining the two
     * needs a conversion.
     */
    @SerializedName("kontenId")
    private String kontenId;

    @SerializedName("namaChannelGuru")
    private String namaChannelGuru;

    @SerializedName("namaKonten")
    private String namaKonten;

    /**
     * Both URLs are kept as plain strings with no parsing or checks, so an absent key yields null.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("urlThumbnail")
    private String urlThumbnail;

    public Long getChannelGuruId() {
        return channelGuruId;
    }
    public Long getCreateDate() {
        return createDate;
    }
    public String getCreateDateString() {
        return createDateString;
    }
    public String getCreateDateTimeString() {
        return createDateTimeString;
    }
    public String getDeskripsiKonten() {
        return deskripsiKonten;
    }
    public String getFotoChannelGuru() {
        return fotoChannelGuru;
    }
    public Boolean getIsLike() {
        return isLike;
    }
    public Boolean getIsSubscribe() {
        return isSubscribe;
    }
    public Integer getJumlahLike() {
        return jumlahLike;
    }
    public Integer getJumlahSubscribe() {
        return jumlahSubscribe;
    }
    public Integer getJumlahView() {
        return jumlahView;
    }
    public String getKontenId() {
        return kontenId;
    }
    public String getNamaChannelGuru() {
        return namaChannelGuru;
    }
    public String getNamaKonten() {
        return namaKonten;
    }
    public String getUrl() {
        return url;
    }
    public String getUrlThumbnail() {
        return urlThumbnail;
    }
    public void setChannelGuruId(Long channelGuruId) {
        this.channelGuruId = channelGuruId;
    }
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
    public void setCreateDateString(String createDateString) {
        this.createDateString = createDateString;
    }
    public void setCreateDateTimeString(String createDateTimeString) {
        this.createDateTimeString = createDateTimeString;
    }
    public void setDeskripsiKonten(String deskripsiKonten) {
        this.deskripsiKonten = deskripsiKonten;
    }
    public void setFotoChannelGuru(String fotoChannelGuru) {
        this.fotoChannelGuru = fotoChannelGuru;
    }
    public void setIsLike(Boolean isLike) {
        this.isLike = isLike;
    }
    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
    public void setJumlahLike(Integer jumlahLike) {
        this.jumlahLike = jumlahLike;
    }
    public void setJumlahSubscribe(Integer jumlahSubscribe) {
        this.jumlahSubscribe = jumlahSubscribe;
    }
    public void setJumlahView(Integer jumlahView) {
        this.jumlahView = jumlahView;
    }
    public void setKontenId(String kontenId) {
        this.kontenId = kontenId;
    }
    public void setNamaChannelGuru(String namaChannelGuru) {
        this.namaChannelGuru = namaChannelGuru;
    }
    public void setNamaKonten(String namaKonten) {
        this.namaKonten = namaKonten;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }
}
