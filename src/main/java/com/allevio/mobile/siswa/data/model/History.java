/*
 * Maps a JSON object with eleven fields through Gson, and each key matches its field name. There
 * is no constructor, validation or derived value, only getters and setters. Every field is
 * therefore null until Gson or a setter assigns it.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class History {

    @SerializedName("companyId")
    private String companyId;
    /**
     * createDate and modifiedDate are Long values kept as given. Nothing here converts or compares
     * them, and neither setter updates the other.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("namaPencarian")
    private String namaPencarian;
    /**
     * penggunaId and userId are separate fields with separate setters. The class never keeps them
     * in step, so each must be set on its own.
     */
    @SerializedName("penggunaId")
    private String penggunaId;
    /**
     * Every identifier here is a String rather than a number, so comparing two of them needs
     * equals, not ==.
     */
    @SerializedName("riwayatPencarianId")
    private String riwayatPencarianId;
    @SerializedName("typeModul")
    private String typeModul;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;

    public String getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNamaPencarian() {
        return namaPencarian;
    }

    public String getPenggunaId() {
        return penggunaId;
    }

    public String getRiwayatPencarianId() {
        return riwayatPencarianId;
    }

    public String getTypeModul() {
        return typeModul;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Accepts null, which getCreateDate then returns; unboxing that result into a long throws
     * NullPointerException.
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNamaPencarian(String namaPencarian) {
        this.namaPencarian = namaPencarian;
    }

    public void setPenggunaId(String penggunaId) {
        this.penggunaId = penggunaId;
    }

    public void setRiwayatPencarianId(String riwayatPencarianId) {
        this.riwayatPencarianId = riwayatPencarianId;
    }

    public void setTypeModul(String typeModul) {
        this.typeModul = typeModul;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
