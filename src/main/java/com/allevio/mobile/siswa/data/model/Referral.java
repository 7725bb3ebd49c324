/*
 * Gson model for a referred user, with plain getters and setters over every field. Primitive long
 * fields read as 0 when their key is missing, while the boxed Boolean flags read as null. Both the
 * raw number and the nohpMask value are kept as separate fields.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Referral {
    /**
     * A primitive long, so a missing key and an explicit 0 look the same. userId behaves the same
     * way.
     */
    @SerializedName("createDate")
    private long createDate;

    /**
     * The three flags are boxed Booleans that can be null. Unboxing one in a condition throws when
     * its key was absent.
     */
    @SerializedName("isKemampuan")
    private Boolean isKemampuan;

    @SerializedName("isKepribadian")
    private Boolean isKepribadian;

    @SerializedName("isSolderen")
    private Boolean isSolderen;

    @SerializedName("nama")
    private String nama;

    @SerializedName("nohp")
    private String nohp;

    @SerializedName("nohpMask")
    private String nohpMask;

    @SerializedName("portraitURL")
    private String portraitURL;

    @SerializedName("status")
    private String status;

    @SerializedName("userId")
    private long userId;

    public long getCreateDate() {
        return createDate;
    }

    /**
     * The getter and setter names drop the "is" prefix of the field. The JSON key still comes from
     * the annotation, not from these method names.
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
