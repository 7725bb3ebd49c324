/*
 * Plain Gson model for one question record, with ids, owner and status metadata, two question text
 * fields and grouping strings. It has no behaviour beyond getters and setters, and it is not
 * Parcelable, so passing it between components needs another route. Its ids are Strings, while
 * SurveyMinat and UserSurvey use Long ids.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import com.google.gson.annotations.SerializedName;

public class SoalSolderen {

    /**
     * Read as raw Long values; no unit or time zone is applied here, so any conversion is up to
     * the caller.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    /**
     * These String ids are filled directly from JSON. Gson's String adapter also accepts a JSON
     * number, so either form in the response parses.
     */
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("pembagianhalaman")
    private String pembagianhalaman;
    @SerializedName("tiperiasecid")
    private String tiperiasecid;
    /**
     * soal and soalInggris are separate fields that Gson fills independently. One can be null
     * while the other is set, so callers choosing between them should check for null.
     */
    @SerializedName("soalInggris")
    private String soalInggris;
    @SerializedName("statusByUserId")
    private String statusByUserId;
    /**
     * Boxed Long, so a missing or null status stays null, and unboxing it without a check throws.
     */
    @SerializedName("status")
    private Long status;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("soal")
    private String soal;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
     * numbers, a map or list, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("statusDate")
    private Object statusDate;
    @SerializedName("soalriasecid")
    private String soalriasecid;

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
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

    public String getPembagianhalaman() {
        return pembagianhalaman;
    }

    public void setPembagianhalaman(String pembagianhalaman) {
        this.pembagianhalaman = pembagianhalaman;
    }

    public String getTiperiasecid() {
        return tiperiasecid;
    }

    public void setTiperiasecid(String tiperiasecid) {
        this.tiperiasecid = tiperiasecid;
    }

    public String getSoalInggris() {
        return soalInggris;
    }

    public void setSoalInggris(String soalInggris) {
        this.soalInggris = soalInggris;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public void setStatusByUserId(String statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSoal() {
        return soal;
    }

    public void setSoal(String soal) {
        this.soal = soal;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    /**
     * Returns the stored object as Gson built it, with no conversion, so it may not be the same
     * type from one response to the next.
     */
    public Object getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    public String getSoalriasecid() {
        return soalriasecid;
    }

    public void setSoalriasecid(String soalriasecid) {
        this.soalriasecid = soalriasecid;
    }

}
