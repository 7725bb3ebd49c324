package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Registration path record. All numeric and time fields are boxed, so each one is null when
 * absent. The class is not Parcelable, so it cannot be put into an Intent or Bundle as a
 * Parcelable.
 */
public class ZenteTec {

    @b_2("jalurpendaftaranid")
    private String jalurpendaftaranid;
    @b_2("namajalurpendaftaran")
    private String namajalurpendaftaran;
    @b_2("urlshare")
    private String urlshare;
    @b_2("syaratdaftar")
    private String syaratdaftar;
    /**
     * waktumulai and waktuselesai are Long rather than long. Compare or unbox them only after a
     * null check.
     */
    @b_2("waktumulai")
    private Long waktumulai;
    @b_2("waktuselesai")
    private Long waktuselesai;
    @b_2("sitelink")
    private String sitelink;
    @b_2("biaya")
    private String biaya;
    @b_2("program")
    private String program;
    @b_2("uuid")
    private String uuid;
    @b_2("universityid")
    private String universityid;
    @b_2("groupId")
    private String groupId;
    @b_2("companyId")
    private String companyId;
    @b_2("userId")
    private String userId;
    @b_2("userName")
    private String userName;
    @b_2("createDate")
    private Long createDate;
    /**
     * modifiedDate and statusDate are typed Object, unlike createDate, which is a Long. Callers
     * must check the actual runtime type before casting.
     */
    @b_2("modifiedDate")
    private Object modifiedDate;
    @b_2("statusByUserId")
    private String statusByUserId;
    @b_2("statusByUserName")
    private String statusByUserName;
    @b_2("statusDate")
    private Object statusDate;
    /**
     * Nullable Integer. Comparing it with == against another Integer compares references, so use
     * equals or unbox it after a null check.
     */
    @b_2("status")
    private Integer status;

    public String getJalurpendaftaranid() {
        return jalurpendaftaranid;
    }

    public void setJalurpendaftaranid(String jalurpendaftaranid) {
        this.jalurpendaftaranid = jalurpendaftaranid;
    }

    public String getNamajalurpendaftaran() {
        return namajalurpendaftaran;
    }

    public void setNamajalurpendaftaran(String namajalurpendaftaran) {
        this.namajalurpendaftaran = namajalurpendaftaran;
    }

    public String getUrlshare() {
        return urlshare;
    }

    public void setUrlshare(String urlshare) {
        this.urlshare = urlshare;
    }

    public String getSyaratdaftar() {
        return syaratdaftar;
    }

    public void setSyaratdaftar(String syaratdaftar) {
        this.syaratdaftar = syaratdaftar;
    }

    public Long getWaktumulai() {
        return waktumulai;
    }

    public void setWaktumulai(Long waktumulai) {
        this.waktumulai = waktumulai;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

    public String getSitelink() {
        return sitelink;
    }

    public void setSitelink(String sitelink) {
        this.sitelink = sitelink;
    }

    public String getBiaya() {
        return biaya;
    }

    public void setBiaya(String biaya) {
        this.biaya = biaya;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUniversityid() {
        return universityid;
    }

    public void setUniversityid(String universityid) {
        this.universityid = universityid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public void setStatusByUserId(String statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    public Object getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
