/*
 * Holds one klasifikasi record as returned in JSON, with Gson binding each field by its
 * @SerializedName key, and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on the order and kind of all fifteen fields;
 * CREATOR is the entry point Android uses to call that constructor. Strings go through writeString
 * and readString, while the Long fields and the untyped statusDate go through writeValue and
 * readValue, which both preserve null.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KlasifikasiSolderen implements Parcelable {
    /**
     * companyId, groupId and userId are String here, unlike the Long ids in StyleKepribadian, so a
     * caller needing a number must parse them, and Long.parseLong throws NumberFormatException on
     * null or non-numeric text.
     */
    @SerializedName("companyId")
    private String companyId;
    /**
     * Boxed, so an absent date stays null; unboxing it to long without a null check throws
     * NullPointerException.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("klasifikasikepribadian")
    private String klasifikasikepribadian;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("namapanjangtipe")
    private String namapanjangtipe;
    @SerializedName("namatipe")
    private String namatipe;
    /**
     * Same boxing rule as the dates: null when the key is missing, and writeValue keeps it null
     * across a parcel.
     */
    @SerializedName("status")
    private Long status;
    @SerializedName("statusByUserId")
    private String statusByUserId;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    /**
     * Typed as Object. writeToParcel writes it with writeValue, so it must be null or a type that
     * Parcel.writeValue supports (String, number, map, list, Parcelable and so on).
     */
    @SerializedName("statusDate")
    private Object statusDate;
    @SerializedName("tiperiasecid")
    private String tiperiasecid;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;

    /**
     * Gives Gson and callers an empty instance; every field is null until assigned.
     */
    public KlasifikasiSolderen() {

    }

    public String getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getKlasifikasikepribadian() {
        return klasifikasikepribadian;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNamapanjangtipe() {
        return namapanjangtipe;
    }

    public String getNamatipe() {
        return namatipe;
    }

    public Long getStatus() {
        return status;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    /**
     * Returns whatever object Gson or setStatusDate stored, so callers must check its runtime type
     * before casting.
     */
    public Object getStatusDate() {
        return statusDate;
    }

    public String getTiperiasecid() {
        return tiperiasecid;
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

    public void setKlasifikasikepribadian(String klasifikasikepribadian) {
        this.klasifikasikepribadian = klasifikasikepribadian;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNamapanjangtipe(String namapanjangtipe) {
        this.namapanjangtipe = namapanjangtipe;
    }

    public void setNamatipe(String namatipe) {
        this.namatipe = namatipe;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setStatusByUserId(String statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    public void setTiperiasecid(String tiperiasecid) {
        this.tiperiasecid = tiperiasecid;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeValue(this.createDate);
        dest.writeString(this.groupId);
        dest.writeString(this.klasifikasikepribadian);
        dest.writeValue(this.modifiedDate);
        dest.writeString(this.namapanjangtipe);
        dest.writeString(this.namatipe);
        dest.writeValue(this.status);
        dest.writeString(this.statusByUserId);
        dest.writeString(this.statusByUserName);
        // writeValue records a type tag and writes a null marker for null, so a
        // missing statusDate reads back as null.
        dest.writeValue(this.statusDate);
        dest.writeString(this.tiperiasecid);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.uuid);
    }

    public KlasifikasiSolderen(Parcel in) {
        this.companyId = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.groupId = in.readString();
        this.klasifikasikepribadian = in.readString();
        this.modifiedDate = (Long) in.readValue(Long.class.getClassLoader());
        this.namapanjangtipe = in.readString();
        this.namatipe = in.readString();
        this.status = (Long) in.readValue(Long.class.getClassLoader());
        this.statusByUserId = in.readString();
        this.statusByUserName = in.readString();
        // readValue uses this class loader to resolve any Parcelable or Serializable class found
        // inside the value, so the app's own loader is passed here rather than the one for Long.
        this.statusDate = in.readValue(KlasifikasiSolderen.class.getClassLoader());
        this.tiperiasecid = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.uuid = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<KlasifikasiSolderen> CREATOR = new Parcelable.Creator<KlasifikasiSolderen>() {
        @Override
        public KlasifikasiSolderen createFromParcel(Parcel source) {
            return new KlasifikasiSolderen(source);
        }

        @Override
        public KlasifikasiSolderen[] newArray(int size) {
            return new KlasifikasiSolderen[size];
        }
    };
}
