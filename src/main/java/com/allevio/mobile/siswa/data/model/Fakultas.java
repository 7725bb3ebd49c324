/*
 * Holds one faculty record from JSON via Gson, and also serves as a FilterItem and a Parcelable.
 * The FilterItem methods read and write the same facultyid and facultyname fields as their own
 * getters, so getId/setId and getNama/setNama are aliases, and the selection state lives in
 * isSelected. writeToParcel and the Parcel constructor move the sixteen annotated fields plus
 * isSelected in one fixed order, and CREATOR lets Android rebuild an instance from a Parcel
 * through that constructor.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class Fakultas implements FilterItem, Parcelable {

    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("facultyid")
    private String facultyid;
    @SerializedName("facultyname")
    private String facultyname;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("overview")
    private String overview;

    /**
     * isSelected has no SerializedName, so Gson binds it under its field name "isSelected"; when
     * that key is absent it keeps the false set here, because Gson builds the object through the
     * public no-arg constructor, which runs field initializers.
     */
    private Boolean isSelected = false;

    @SerializedName("sitelink")
    private String sitelink;
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusByUserId")
    private String statusByUserId;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    @SerializedName("statusDate")
    private Long statusDate;
    @SerializedName("universityid")
    private String universityid;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one
     * keeps an empty instance with isSelected false available to callers and Gson.
     */
    public Fakultas() {
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getFacultyid() {
        return facultyid;
    }

    public String getFacultyname() {
        return facultyname;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * getId and setId alias facultyid, so changing the id through FilterItem also changes
     * getFacultyid.
     */
    @Override
    public String getId() {
        return facultyid;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    @Override
    public String getNama() {
        return facultyname;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * getSelected returns the box as is, while isSelected() unboxes it; after
     * setSelected((Boolean) null) or a Parcel carrying null, isSelected() throws
     * NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public String getSitelink() {
        return sitelink;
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

    public String getUniversityid() {
        return universityid;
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

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setFacultyid(String facultyid) {
        this.facultyid = facultyid;
    }

    public void setFacultyname(String facultyname) {
        this.facultyname = facultyname;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.facultyid = id;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNama(String nama) {
        this.facultyname = nama;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * This Boolean overload and the boolean one below both write isSelected; Java picks this one
     * for a Boolean argument and the other for a primitive, and only this one can store null.
     */
    public void setSelected(Boolean selected) {
        this.isSelected = selected;
    }

    public void setSitelink(String sitelink) {
        this.sitelink = sitelink;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusByUserId(String statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    public void setStatusDate(Long statusDate) {
        this.statusDate = statusDate;
    }

    public void setUniversityid(String universityid) {
        this.universityid = universityid;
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

    /**
     * Field order here must match the Parcel constructor read for read; inserting or moving one
     * write without the matching read shifts every later value. Boxed numbers and the flag use
     * writeValue, which records null, so a null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeValue(this.createDate);
        dest.writeString(this.facultyid);
        dest.writeString(this.facultyname);
        dest.writeString(this.groupId);
        dest.writeValue(this.modifiedDate);
        dest.writeString(this.overview);
        dest.writeString(this.sitelink);
        dest.writeValue(this.status);
        dest.writeString(this.statusByUserId);
        dest.writeString(this.statusByUserName);
        dest.writeValue(this.statusDate);
        dest.writeString(this.universityid);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.uuid);
        dest.writeValue(this.isSelected);
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Reads in exactly the writeToParcel order; each readValue result is cast to its box type and
     * may be null.
     */
    public Fakultas(Parcel in) {
        this.companyId = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.facultyid = in.readString();
        this.facultyname = in.readString();
        this.groupId = in.readString();
        this.modifiedDate = (Long) in.readValue(Long.class.getClassLoader());
        this.overview = in.readString();
        this.sitelink = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusByUserId = in.readString();
        this.statusByUserName = in.readString();
        this.statusDate = (Long) in.readValue(Long.class.getClassLoader());
        this.universityid = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.uuid = in.readString();
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<Fakultas> CREATOR = new Parcelable.Creator<Fakultas>() {
        @Override
        public Fakultas createFromParcel(Parcel source) {
            return new Fakultas(source);
        }

        @Override
        public Fakultas[] newArray(int size) {
            return new Fakultas[size];
        }
    };
}
