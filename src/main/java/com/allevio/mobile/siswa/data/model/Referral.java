package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

public class Referral {
    /**
     * Primitive long, so an absent value reads as 0 and cannot be told apart from a real 0. The
     * same holds for userId.
     */
    @b_2("createDate")
    private long createDate;

    @b_2("isKemampuan")
    private Boolean isKemampuan;

    @b_2("isKepribadian")
    private Boolean isKepribadian;

    @b_2("isSolderen")
    private Boolean isSolderen;

    @b_2("nama")
    private String nama;

    @b_2("nohp")
    private String nohp;

    /**
     * Stored apart from nohp; nothing here derives the masked form from it.
     */
    @b_2("nohpMask")
    private String nohpMask;

    @b_2("portraitURL")
    private String portraitURL;

    @b_2("status")
    private String status;

    @b_2("userId")
    private long userId;

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Getters for the flags drop the "is" prefix. Because the flags are boxed, they can return
     * null.
     */
    public Boolean getKemampuan() {
        return isKemampuan;
    }

    public Boolean getKepribadian() {
        return isKepribadian;
    }

    public String getNama() {
        return nama;
    }

    public String getNohp() {
        return nohp;
    }

    public String getNohpMask() {
        return nohpMask;
    }

    public Boolean getSolderen() {
        return isSolderen;
    }

    public String getPortraitURL() {
        return portraitURL;
    }

    public String getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setKemampuan(Boolean isKemampuan) {
        this.isKemampuan = isKemampuan;
    }

    public void setKepribadian(Boolean isKepribadian) {
        this.isKepribadian = isKepribadian;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNohp(String nohp) {
        this.nohp = nohp;
    }

    public void setNohpMask(String nohpMask) {
        this.nohpMask = nohpMask;
    }

    public void setSolderen(Boolean isSolderen) {
        this.isSolderen = isSolderen;
    }

    public void setPortraitURL(String portraitURL) {
        this.portraitURL = portraitURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
