package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Fields are public and there are no setters. Code that fills or changes an instance writes the
 * fields directly, and the getters return them unchanged.
 */
public class KontenKomunitas {
    @b_2("companyId")
    public Long companyId;

    @b_2("createDate")
    public Long createDate;

    @b_2("deskripsi")
    public String deskripsi;

    @b_2("groupId")
    public Long groupId;

    /**
     * Unlike the other fields, this one is package-private. Outside the package it can only be
     * read through getLiked.
     */
    @b_2("isLiked")
    Boolean isLiked;

    /**
     * The counts are boxed Integers and may be null. Nothing in this class changes them, so they
     * only reflect what was last written to the fields.
     */
    @b_2("jumlahLike")
    public Integer jumlahLike;

    @b_2("jumlahView")
    public Integer jumlahView;

    @b_2("komunitasId")
    public Long komunitasId;

    @b_2("kontenKomunitasId")
    public Long kontenKomunitasId;

    @b_2("modifiedDate")
    public Long modifiedDate;

    @b_2("namaKonten")
    public String namaKonten;

    @b_2("status")
    public Integer status;

    @b_2("statusByUserId")
    public String statusByUserId;

    @b_2("statusByUserName")
    public String statusByUserName;

    @b_2("statusDate")
    public Long statusDate;

    @b_2("tipe")
    public String tipe;

    @b_2("url")
    public String url;

    @b_2("urlThumbnail")
    public String urlThumbnail;

    @b_2("userId")
    public Long userId;

    @b_2("userName")
    public String userName;

    @b_2("uuid")
    public String uuid;

    public Long getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Integer getJumlahLike() {
        return jumlahLike;
    }

    public Integer getJumlahView() {
        return jumlahView;
    }

    public Long getKomunitasId() {
        return komunitasId;
    }

    public Long getKontenKomunitasId() {
        return kontenKomunitasId;
    }

    /**
     * Boxed Boolean that is null when unset. Boolean.TRUE.equals(getLiked()) avoids the
     * NullPointerException that unboxing a null would throw.
     */
    public Boolean getLiked() {
        return isLiked;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNamaKonten() {
        return namaKonten;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    public Long getStatusDate() {
        return statusDate;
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

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }
}
