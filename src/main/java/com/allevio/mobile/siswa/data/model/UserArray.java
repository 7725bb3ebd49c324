/*
 * Holds one record decoded by Gson, with each private field bound to a JSON key by @SerializedName
 * and exposed through plain getters and setters. It is Serializable so it can travel inside an
 * Intent or Bundle. The boxed Long ids are null, not 0, when their key is missing, so callers must
 * check before unboxing them.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserArray implements Serializable {
    @SerializedName("imgSrc")
    private String imgSrc;

    @SerializedName("nama")
    private String nama;

    @SerializedName("namakelas")
    private String namakelas;

    @SerializedName("siswaid")
    private Long siswaid;

    @SerializedName("userid")
    private Long userid;

    public String getImgSrc() {
        return imgSrc;
    }
    public String getNama() {
        return nama;
    }
    public String getNamakelas() {
        return namakelas;
    }
    public Long getSiswaid() {
        return siswaid;
    }
    public Long getUserid() {
        return userid;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
    public void setNama(String nama) {
        this.nama = nama;
    }
    public void setNamakelas(String namakelas) {
        this.namakelas = namakelas;
    }
    public void setSiswaid(Long siswaid) {
        this.siswaid = siswaid;
    }
    public void setUserid(Long userid) {
        this.userid = userid;
    }
}
