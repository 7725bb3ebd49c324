package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * No constructor is declared, so every field starts null until set. All identifiers, userId and
 * uuid included, are Strings, while the two dates are Long.
 */
public class History {

    @b_2("companyId")
    private String companyId;
    /**
     * createDate and modifiedDate are boxed Longs whose unit this class does not fix. They are
     * null when unset.
     */
    @b_2("createDate")
    private Long createDate;
    @b_2("groupId")
    private String groupId;
    @b_2("modifiedDate")
    private Long modifiedDate;
    @b_2("namaPencarian")
    private String namaPencarian;
    @b_2("penggunaId")
    private String penggunaId;
    @b_2("riwayatPencarianId")
    private String riwayatPencarianId;
    /**
     * Any String is accepted here. No set of allowed values is enforced.
     */
    @b_2("typeModul")
    private String typeModul;
    @b_2("userId")
    private String userId;
    @b_2("userName")
    private String userName;
    @b_2("uuid")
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
