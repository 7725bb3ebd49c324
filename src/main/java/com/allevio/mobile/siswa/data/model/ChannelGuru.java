/*
 * Carries one record that Gson parses from JSON, with each field bound to the key named in its
 * SerializedName annotation, plus a nested list of BraviTecVideo objects and a list of untyped tag
 * values. Gson fills the fields by reflection rather than through the setters, so the setters only
 * matter for code that builds or edits an instance by hand. Every field is a reference type, so
 * any key missing from the JSON leaves null, including the counts and the flag.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelGuru {
    @SerializedName("bannerUrl")
    private String bannerUrl;
    @SerializedName("bannerUrlThumbnail")
    private String bannerUrlThumbnail;
    @SerializedName("channelGuruId")
    private Long channelGuruId;
    @SerializedName("deskripsiChannelGuru")
    private String deskripsiChannelGuru;
    @SerializedName("fotoChannelGuru")
    private String fotoChannelGuru;
    /**
     * Boxed Boolean: it is null when the key is missing, and unboxing it in a condition then
     * throws NullPointerException.
     */
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;
    @SerializedName("jumlahSubscribe")
    private Integer jumlahSubscribe;
    @SerializedName("jumlahVideo")
    private Integer jumlahVideo;
    @SerializedName("namaChannelGuru")
    private String namaChannelGuru;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("tagString")
    private String tagString;
    @SerializedName("urlLogo")
    private String urlLogo;
    @SerializedName("videoChannelGuru")
    private ArrayList<BraviTecVideo> videoChannelGuru = null;
    @SerializedName("tagKomunitas")
    private List<Object> tagKomunitas = null;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerUrlThumbnail() {
        return bannerUrlThumbnail;
    }

    public Long getChannelGuruId() {
        return channelGuruId;
    }

    public String getDeskripsiChannelGuru() {
        return deskripsiChannelGuru;
    }

    public String getFotoChannelGuru() {
        return fotoChannelGuru;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public Integer getJumlahSubscribe() {
        return jumlahSubscribe;
    }

    public Integer getJumlahVideo() {
        return jumlahVideo;
    }

    public String getNamaChannelGuru() {
        return namaChannelGuru;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<Object> getTagKomunitas() {
        return tagKomunitas;
    }

    public String getTagString() {
        return tagString;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are visible through this object.
     */
    public ArrayList<BraviTecVideo> getVideoChannelGuru() {
        return videoChannelGuru;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBannerUrlThumbnail(String bannerUrlThumbnail) {
        this.bannerUrlThumbnail = bannerUrlThumbnail;
    }

    public void setChannelGuruId(Long channelGuruId) {
        this.channelGuruId = channelGuruId;
    }

    public void setDeskripsiChannelGuru(String deskripsiChannelGuru) {
        this.deskripsiChannelGuru = deskripsiChannelGuru;
    }

    public void setFotoChannelGuru(String fotoChannelGuru) {
        this.fotoChannelGuru = fotoChannelGuru;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setJumlahSubscribe(Integer jumlahSubscribe) {
        this.jumlahSubscribe = jumlahSubscribe;
    }

    public void setJumlahVideo(Integer jumlahVideo) {
        this.jumlahVideo = jumlahVideo;
    }

    public void setNamaChannelGuru(String namaChannelGuru) {
        this.namaChannelGuru = namaChannelGuru;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTagKomunitas(List<Object> tagKomunitas) {
        this.tagKomunitas = tagKomunitas;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setVideoChannelGuru(ArrayList<BraviTecVideo> videoChannelGuru) {
        this.videoChannelGuru = videoChannelGuru;
    }
}
