/*
 * Gson-mapped record with twenty-one fields, each filled from the JSON key of the same name and
 * exposed through a getter and a setter pair with no logic or validation. Every field is a
 * reference type, so any key missing from the JSON leaves its field null. The class has no Parcel
 * or Serializable support.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class ZenteTec {

    @SerializedName("jalurpendaftaranid")
    private String jalurpendaftaranid;
    @SerializedName("namajalurpendaftaran")
    private String namajalurpendaftaran;
    @SerializedName("urlshare")
    private String urlshare;
    @SerializedName("syaratdaftar")
    private String syaratdaftar;
    /**
     * waktumulai and waktuselesai are separate raw Long values. Nothing here checks that one comes
     * before the other or converts their units.
     */
    @SerializedName("waktumulai")
    private Long waktumulai;
    @SerializedName("waktuselesai")
    private Long waktuselesai;
    @SerializedName("sitelink")
    private String sitelink;
    /**
     * biaya is a String, so any amount arrives as text and has to be parsed before arithmetic;
     * Gson's String adapter also accepts a JSON number and stores its text form.
     */
    @SerializedName("biaya")
    private String biaya;
    @SerializedName("program")
    private String program;
    /**
     * uuid is a plain String; no format is checked either when Gson fills it or when setUuid is
     * called.
     */
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("universityid")
    private String universityid;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    /**
     * createDate is a Long, while modifiedDate and statusDate below are Object, so the three are
     * read and handled differently.
     */
    @SerializedName("createDate")
    private Long createDate;
    /**
     * Declared as Object, so Gson chooses the Java type from the JSON token: a string gives a
     * String, a number gives a Double, an object gives a map, and null stays null.
     */
    @SerializedName("modifiedDate")
    private Object modifiedDate;
    @SerializedName("statusByUserId")
    private String statusByUserId;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    /**
     * statusDate is typed Object like modifiedDate, so callers must check its runtime type before
     * using it.
     */
    @SerializedName("statusDate")
    private Object statusDate;
    /**
     * Boxed Integer, so a missing status is null rather than 0, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("status")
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

    /**
     * Returns null when the key was absent, so callers comparing it with another time must check
     * for null first.
     */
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

    /**
     * Returns whatever Gson built for the key; if the JSON held a number this is a Double, so
     * getting a long needs ((Number) value).longValue().
     */
    public Object getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Accepts any object with no type check, and getModifiedDate returns it unchanged.
     */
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

    /**
     * Same typing as getModifiedDate: the result may be a String, Double, map or null, depending
     * on the JSON.
     */
    public Object getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    /**
     * Returns the stored Integer as is, which is null when status was absent.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
