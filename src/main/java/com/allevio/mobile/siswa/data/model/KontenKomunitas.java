/*
 * Holds one community content item decoded by Gson: ids, a name, description, type, media and
 * thumbnail URLs, like and view counts, a liked flag, and audit fields. Every field is bound to
 * its @SerializedName key and is null when the key is absent. Most fields are public with matching
 * getters and there are no setters, so values come from decoding or direct assignment.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class KontenKomunitas {
    /**
     * Ids here are Long while the matching ids in the community model are Strings, so comparing
     * across the two models needs a conversion.
     */
    @SerializedName("companyId")
    public Long companyId;

    @SerializedName("createDate")
    public Long createDate;

    @SerializedName("deskripsi")
    public String deskripsi;

    @SerializedName("groupId")
    public Long groupId;

    /**
     * This field has package access instead of public, so code outside the package reads it only
     * through getLiked.
     */
    @SerializedName("isLiked")
    Boolean isLiked;

    /**
     * The like and view counts are boxed Integers and may be null; check before incrementing or
     * displaying them.
     */
    @SerializedName("jumlahLike")
    public Integer jumlahLike;

    @SerializedName("jumlahView")
    public Integer jumlahView;

    @SerializedName("komunitasId")
    public Long komunitasId;

    @SerializedName("kontenKomunitasId")
    public Long kontenKomunitasId;

    @SerializedName("modifiedDate")
    public Long modifiedDate;

    @SerializedName("namaKonten")
    public String namaKonten;

    @SerializedName("status")
    public Integer status;

    @SerializedName("statusByUserId")
    public String statusByUserId;

    @SerializedName("statusByUserName")
    public String statusByUserName;

    @SerializedName("statusDate")
    public Long statusDate;

    /**
     * Kept as free text; nothing in this class restricts its values or branches on them.
     */
    @SerializedName("tipe")
    public String tipe;

    /**
     * The content URL and its thumbnail URL come from separate keys, and neither falls back to the
     * other when missing.
     */
    @SerializedName("url")
    public String url;

    @SerializedName("urlThumbnail")
    public String urlThumbnail;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("uuid")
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
     * Returns the boxed flag, which is null when the payload omitted isLiked, so unboxing it
     * directly can throw.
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
