package com.allevio.mobile.siswa.data.model.telmevan;

import annotation.NameAlias;

/**
 * Not Serializable, unlike Seltedor and SeltedorSaya, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class Lokasi {

    /**
     * The ids here, including lokasiId and uuid, are strings. Compare them with equals, not ==.
     */
    @NameAlias("companyId")
    private String companyId;
    /**
     * createDate and modifiedDate are boxed Long and may be null. Unboxing an absent one throws
     * NullPointerException.
     */
    @NameAlias("createDate")
    private Long createDate;
    @NameAlias("groupId")
    private String groupId;
    @NameAlias("lokasiId")
    private String lokasiId;
    @NameAlias("modifiedDate")
    private Long modifiedDate;
    @NameAlias("nama")
    private String nama;
    @NameAlias("tipePertemuan")
    private String tipePertemuan;
    @NameAlias("userId")
    private String userId;
    @NameAlias("userName")
    private String userName;
    @NameAlias("uuid")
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
