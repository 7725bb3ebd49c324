/*
 * Gson model of one content item with counts, creation times, links and ids; each private field is
 * read from the JSON key in its annotation and exposed through getters and setters that neither
 * check nor convert values.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class BraviTecVideo {
    /**
     * Counts are boxed Integer, so a missing key leaves null and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("jumlahView") private Integer jumlahView;
    @SerializedName("channelGuruId") private String channelGuruId;
    @SerializedName("namaChannelGuru") private String namaChannelGuru;
    @SerializedName("tipe") private String tipe;
    /**
     * One creation time comes as a Long and two as ready-made strings; nothing here derives one
     * from another, so setting one leaves the others unchanged.
     */
    @SerializedName("createDate") private Long createDate;
    @SerializedName("createDateString") private String createDateString;
    @SerializedName("createDateTimeString") private String createDateTimeString;
    /**
     * url and urlThumbnail are stored as plain strings with no format check.
     */
    @SerializedName("url") private String url;
    @SerializedName("deskripsiKonten") private String deskripsiKonten;
    @SerializedName("jumlahLike") private Integer jumlahLike;
    @SerializedName("namaKonten") private String namaKonten;
    /**
     * jumlah is separate from jumlahLike and jumlahView; no code ties the three together.
     */
    @SerializedName("jumlah") private Integer jumlah;
    @SerializedName("urlThumbnail") private String urlThumbnail;
    /**
     * channelGuruId is a String while kontenKomunitasId is a Long, so the two ids are not
     * interchangeable.
     */
    @SerializedName("kontenKomunitasId") private Long kontenKomunitasId;

    /**
     * Getters return stored values as they are, null for absent keys.
     */
    public String getChannelGuruId() {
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

    public Integer getJumlah() {
        return jumlah;
    }

    public Integer getJumlahLike() {
        return jumlahLike;
    }

    public Integer getJumlahView() {
        return jumlahView;
    }

    public Long getKontenKomunitasId() {
        return kontenKomunitasId;
    }

    public String getNamaChannelGuru() {
        return namaChannelGuru;
    }

    public String getNamaKonten() {
        return namaKonten;
    }

    public String getTipe() {
        return tipe;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlThumbnail() {
        return urlThumbnail;
    }

    /**
     * Setters assign directly, accepting null, and nothing recomputes related fields.
     */
    public void setChannelGuruId(String channelGuruId) {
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

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public void setJumlahLike(Integer jumlahLike) {
        this.jumlahLike = jumlahLike;
    }

    public void setJumlahView(Integer jumlahView) {
        this.jumlahView = jumlahView;
    }

    public void setKontenKomunitasId(Long kontenKomunitasId) {
        this.kontenKomunitasId = kontenKomunitasId;
    }

    public void setNamaChannelGuru(String namaChannelGuru) {
        this.namaChannelGuru = namaChannelGuru;
    }

    public void setNamaKonten(String namaKonten) {
        this.namaKonten = namaKonten;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }
}
