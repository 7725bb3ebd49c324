package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The numeric fields are boxed and may be null. The two collections also start as null, not as
 * empty lists.
 */
public class ChannelGuru {
    @b_2("bannerUrl")
    private String bannerUrl;
    @b_2("bannerUrlThumbnail")
    private String bannerUrlThumbnail;
    @b_2("channelGuruId")
    private Long channelGuruId;
    @b_2("deskripsiChannelGuru")
    private String deskripsiChannelGuru;
    @b_2("fotoChannelGuru")
    private String fotoChannelGuru;
    /**
     * Accessors are getIsSubscribe and setIsSubscribe. A null Boolean throws NullPointerException
     * when it is unboxed.
     */
    @b_2("isSubscribe")
    private Boolean isSubscribe;
    @b_2("jumlahSubscribe")
    private Integer jumlahSubscribe;
    @b_2("jumlahVideo")
    private Integer jumlahVideo;
    @b_2("namaChannelGuru")
    private String namaChannelGuru;
    @b_2("shareUrl")
    private String shareUrl;
    @b_2("tagString")
    private String tagString;
    @b_2("urlLogo")
    private String urlLogo;
    /**
     * Declared as the concrete ArrayList type, so the setter accepts an ArrayList and no other
     * List. Changing it to List changes the public signatures.
     */
    @b_2("videoChannelGuru")
    private ArrayList<BraviTecVideo> videoChannelGuru = null;
    /**
     * The element type is Object, so readers must check or cast every element. The list stays null
     * until set.
     */
    @b_2("tagKomunitas")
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
     * Returns the stored list itself, so edits by a caller affect this object.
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
