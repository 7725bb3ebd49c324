/*
 * Pairs a department name with its Long id, bound from JSON by Gson and passed between Android
 * components as a Parcelable whose constructor reads the two fields back in the order
 * writeToParcel writes them.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepartemenSMK implements Parcelable {

    @SerializedName("departmentname")
    private String departmentname;
    /**
     * Boxed, so a missing id stays null; writeValue records that null and readValue restores it.
     */
    @SerializedName("departmentid")
    private Long departmentid;

    public DepartemenSMK() {

    }

    public Long getDepartmentid() {
        return departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentid(Long departmentid) {
        this.departmentid = departmentid;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name first, then id: the Parcel constructor below depends on exactly this order.
        dest.writeString(this.departmentname);
        dest.writeValue(this.departmentid);
    }

    public DepartemenSMK(Parcel in) {
        this.departmentname = in.readString();
        this.departmentid = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<DepartemenSMK> CREATOR = new Parcelable.Creator<DepartemenSMK>() {
        @Override
        public DepartemenSMK createFromParcel(Parcel source) {
            return new DepartemenSMK(source);
        }

        @Override
        public DepartemenSMK[] newArray(int size) {
            return new DepartemenSMK[size];
        }
    };
}
