/*
 * Carries one record decoded from JSON by Gson and acts as a FilterItem, whose getId and getNama
 * expose tagKomunitasId and namaTag. It implements Parcelable so it can travel in a Bundle or
 * Intent: writeToParcel flattens every field, including the selection flag, and CREATOR rebuilds
 * the object through the Parcel constructor. Writing and reading must visit the fields in the same
 * order with matching Parcel calls, or values land in the wrong fields.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class TagKomunitas implements FilterItem, Parcelable{

        /**
         * All fields are public and boxed, so other code may set them directly, and any key
         * missing from the JSON leaves its field null rather than 0.
         */
        @SerializedName("companyId")
        public Long companyId;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("groupId")
        public Long groupId;
        @SerializedName("keterangan")
        public String keterangan;
        @SerializedName("modifiedDate")
        public Long modifiedDate;
        @SerializedName("namaTag")
        public String namaTag;
        @SerializedName("status")
        public Integer status;
        @SerializedName("statusByUserId")
        public String statusByUserId;
        @SerializedName("statusByUserName")
        public String statusByUserName;
        @SerializedName("statusDate")
        public Long statusDate;
        @SerializedName("tagKomunitasId")
        public String tagKomunitasId;
        @SerializedName("userId")
        public Long userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("uuid")
        public String uuid;

        /**
         * This field has no annotation, but Gson still maps non-transient fields by their own
         * name, so a JSON key "selected" would set it. Otherwise it starts false and changes only
         * through setSelected or unparcelling.
         */
        boolean selected = false;

    @Override
    public String getId() {
            return tagKomunitasId;
    }

    /**
     * Writes the same field that getId reads, so changing which field one of the pair uses means
     * changing both.
     */
    public void setId(String id) {
        this.tagKomunitasId = id;
    }

    @Override
    public String getNama() {
            return namaTag;
    }

    public void setNama(String nama) {
        this.namaTag = nama;
    }

    @Override
    public boolean isSelected() {
            return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "TagKomunitas{" +
                "companyId=" + companyId +
                ", createDate=" + createDate +
                ", groupId=" + groupId +
                ", keterangan='" + keterangan + '\'' +
                ", modifiedDate=" + modifiedDate +
                ", namaTag='" + namaTag + '\'' +
                ", status=" + status +
                ", statusByUserId='" + statusByUserId + '\'' +
                ", statusByUserName='" + statusByUserName + '\'' +
                ", statusDate=" + statusDate +
                ", tagKomunitasId='" + tagKomunitasId + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", selected=" + selected +
                '}';
    }

    //Parcelable
    public TagKomunitas(Parcel in) {
            // writeValue tags each value with its type, so a null Long or Integer comes back as
            // null. Each cast holds because the writer put the same type in that slot.
            companyId = (Long) in.readValue(Long.class.getClassLoader());
            createDate = (Long) in.readValue(Long.class.getClassLoader());
            groupId = (Long) in.readValue(Long.class.getClassLoader());
            keterangan = in.readString();
            modifiedDate = (Long) in.readValue(Long.class.getClassLoader());
            namaTag = in.readString();
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            statusByUserId = in.readString();
            statusByUserName = in.readString();
            statusDate = (Long) in.readValue(Long.class.getClassLoader());
            tagKomunitasId = in.readString();
            userId = (Long) in.readValue(Long.class.getClassLoader());
            userName = in.readString();
            uuid = in.readString();
            // The flag travels as one byte, written as 1 for true and 0 for false; any nonzero
            // byte reads back as true.
            selected = in.readByte() != 0;
    }

    public TagKomunitas() {
    }

    @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
    }

    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(companyId);
            dest.writeValue(createDate);
            dest.writeValue(groupId);
            dest.writeString(keterangan);
            dest.writeValue(modifiedDate);
            dest.writeString(namaTag);
            dest.writeValue(status);
            dest.writeString(statusByUserId);
            dest.writeString(statusByUserName);
            dest.writeValue(statusDate);
            dest.writeString(tagKomunitasId);
            dest.writeValue(userId);
            dest.writeString(userName);
            dest.writeString(uuid);
            dest.writeByte((byte) (selected ? 0x01 : 0x00));
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<TagKomunitas> CREATOR = new Parcelable.Creator<TagKomunitas>() {
            @Override
            public TagKomunitas createFromParcel(Parcel in) {
                return new TagKomunitas(in);
            }

            @Override
            public TagKomunitas[] newArray(int size) {
                return new TagKomunitas[size];
            }
    };
}
