/*
 * Gson model of an ad record: each private field is filled from the JSON key in its annotation,
 * and plain getters and setters read and replace the values without checks or conversion.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Ads {
    /**
     * Ids are boxed Long, so a missing or null key leaves null and callers that unbox must check
     * for it.
     */
    @SerializedName("eventBasedAdsId") private Long id;
    /**
     * Java names differ from the JSON keys, so renaming a field is harmless while its annotation
     * stays, but editing an annotation string stops that key from being read.
     */
    @SerializedName("judulAds") private String judul;
    @SerializedName("urlFotoAds") private String image;
    @SerializedName("thumbnailFotoAds") private String thumbnail;
    @SerializedName("isiAds") private String deskripsi;
    @SerializedName("statusAds") private String status;
    /**
     * Primitive int: a missing or null jumlahView leaves 0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("jumlahView") private int views;
    @SerializedName("urlAds") private String url;
    @SerializedName("kodeLokasi") private String kodeLokasi;
    @SerializedName("namaLokasi") private String namaLokasi;
    @SerializedName("ebaLokasiId") private Long ebaLokasiId;
    @SerializedName("universityId") private Long universityId;
    @SerializedName("namaUniv") private String university;

    /**
     * String and Long getters return the stored references; a key absent from the JSON comes back
     * as null.
     */
    public String getDeskripsi() {
        return deskripsi;
    }

    public Long getEbaLokasiId() {
        return ebaLokasiId;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getJudul() {
        return judul;
    }

    public String getKodeLokasi() {
        return kodeLokasi;
    }

    public String getNamaLokasi() {
        return namaLokasi;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUniversity() {
        return university;
    }

    public Long getUniversityId() {
        return universityId;
    }

    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setEbaLokasiId(Long ebaLokasiId) {
        this.ebaLokasiId = ebaLokasiId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public void setKodeLokasi(String kodeLokasi) {
        this.kodeLokasi = kodeLokasi;
    }

    public void setNamaLokasi(String namaLokasi) {
        this.namaLokasi = namaLokasi;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUniversityId(Long universityId) {
        this.universityId = universityId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
