/*
 * Holds one location record that Gson reads from or writes to JSON, where each @SerializedName key
 * matches its field name exactly. Every field is a nullable reference with a plain getter and
 * setter, none of which checks or converts its value, so a JSON key that is missing leaves its
 * field null.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike Seltedor and SeltedorSaya, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class Lokasi {

    @SerializedName("companyId")
    private String companyId;
    /**
     * createDate and modifiedDate are boxed Long, so either may be null, and unboxing one, as in
     * comparing it with <, throws NullPointerException.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("lokasiId")
    private String lokasiId;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("nama")
    private String nama;
    @SerializedName("tipePertemuan")
    private String tipePertemuan;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;


    /**
     * Getters return each field as stored and setters store the argument as given, null included;
     * no field is final, so any holder of the object can change it.
     */
    public String getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLokasiId() {
        return lokasiId;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNama() {
        return nama;
    }

    public String getTipePertemuan() {
        return tipePertemuan;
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

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLokasiId(String lokasiId) {
        this.lokasiId = lokasiId;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setTipePertemuan(String tipePertemuan) {
        this.tipePertemuan = tipePertemuan;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * setUuid replaces the uuid without checking it against lokasiId or against other records.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
