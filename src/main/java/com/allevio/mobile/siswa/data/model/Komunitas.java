/*
 * Holds one community record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Gson builds instances through the no-argument constructor and sets
 * the fields by reflection. The Parcel constructor rebuilds an instance by reading back exactly
 * what writeToParcel wrote, in the same order. There are no setters, so after construction the
 * values change only through decoding or unparceling.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Komunitas implements android.os.Parcelable {
    @SerializedName("companyId")
    private String companyId;

    /**
     * The created and modified dates are Integer, while statusDate is Long; a JSON number too
     * large for an int makes Gson fail to decode these two fields.
     */
    @SerializedName("createDate")
    private Integer createDate;

    @SerializedName("deskripsiKomunitas")
    private String deskripsiKomunitas;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("jumlahSubscribe")
    private Integer jumlahSubscribe;

    @SerializedName("komunitasId")
    private Long komunitasId;

    @SerializedName("modifiedDate")
    private Integer modifiedDate;

    @SerializedName("namaKomunitas")
    private String namaKomunitas;

    @SerializedName("status")
    private Integer status;

    @SerializedName("statusByUserId")
    private String statusByUserId;

    @SerializedName("statusByUserName")
    private String statusByUserName;

    @SerializedName("statusDate")
    private Long statusDate;

    @SerializedName("urlLogo")
    private String urlLogo;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Boxed Boolean read through getSubscribe; it may be null, and writeValue/readValue carry that
     * null through a Parcel.
     */
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;

    @SerializedName("bannerUrl")
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Integer getCreateDate() {
        return createDate;
    }

    public String getDeskripsiKomunitas() {
        return deskripsiKomunitas;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getJumlahSubscribe() {
        return jumlahSubscribe;
    }

    public Long getKomunitasId() {
        return komunitasId;
    }

    public Integer getModifiedDate() {
        return modifiedDate;
    }

    public String getNamaKomunitas() {
        return namaKomunitas;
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

    /**
     * Returns the Long field typed as Object, so callers must cast it back to Long before doing
     * arithmetic with it.
     */
    public Object getStatusDate() {
        return statusDate;
    }

    public Boolean getSubscribe() {
        return isSubscribe;
    }

    public String getUrlLogo() {
        return urlLogo;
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

    /**
     * No-argument constructor used when the object is created for JSON decoding; all fields start
     * null.
     */
    public Komunitas() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: each field goes in a fixed slot, and the Parcel
        // constructor must read the same sequence. A field added here must be added at the same
        // position there, or every later read gets the wrong value or type.
        dest.writeString(this.companyId);
        // Boxed numbers and the Boolean use writeValue, which records a type tag and so keeps
        // null, unlike writeInt or writeLong, which would need a non-null primitive.
        dest.writeValue(this.createDate);
        dest.writeString(this.deskripsiKomunitas);
        dest.writeString(this.groupId);
        dest.writeValue(this.jumlahSubscribe);
        dest.writeValue(this.komunitasId);
        dest.writeValue(this.modifiedDate);
        dest.writeString(this.namaKomunitas);
        dest.writeValue(this.status);
        dest.writeString(this.statusByUserId);
        dest.writeString(this.statusByUserName);
        dest.writeValue(this.statusDate);
        dest.writeString(this.urlLogo);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.uuid);
        dest.writeValue(this.isSubscribe);
        dest.writeString(this.bannerUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readValue result is cast to
     * the boxed type written in that slot, so a mismatch in order surfaces as a ClassCastException
     * or as wrong values.
     */
    public Komunitas(Parcel in) {
        this.companyId = in.readString();
        this.createDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deskripsiKomunitas = in.readString();
        this.groupId = in.readString();
        this.jumlahSubscribe = (Integer) in.readValue(Integer.class.getClassLoader());
        this.komunitasId = (Long) in.readValue(Long.class.getClassLoader());
        this.modifiedDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.namaKomunitas = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusByUserId = in.readString();
        this.statusByUserName = in.readString();
        this.statusDate = (Long) in.readValue(Long.class.getClassLoader());
        this.urlLogo = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.uuid = in.readString();
        this.isSubscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bannerUrl = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field to rebuild instances
     * from a Parcel; createFromParcel delegates to the Parcel constructor, and newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Komunitas> CREATOR = new Parcelable.Creator<Komunitas>() {
        @Override
        public Komunitas createFromParcel(Parcel source) {
            return new Komunitas(source);
        }

        @Override
        public Komunitas[] newArray(int size) {
            return new Komunitas[size];
        }
    };
}
