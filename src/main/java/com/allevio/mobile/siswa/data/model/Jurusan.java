/*
 * Holds one department entry that Gson fills from JSON and that Android can pass between
 * components as a Parcel. Filter code handles it through FilterItem. For the filter, departmentid
 * serves as the id, departmentname as the name and isliked as the selection state, so selecting an
 * item in a filter and liking it change the same field. That value also travels through the parcel
 * and appears in toString.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import filter.FilterItem;

public class Jurusan implements FilterItem, Parcelable {

    /**
     * Starts as false. Because a no-arg constructor is declared, Gson keeps that default when the
     * JSON lacks the key; an explicit JSON null or setIsliked(null) still stores null.
     */
    @SerializedName("isliked")
    private Boolean isliked = false;
    @SerializedName("facultyid")
    private String facultyid;
    @SerializedName("departmentname")
    private String departmentname;
    @SerializedName("departmentid")
    private String departmentid;
    @SerializedName("facultyname")
    private String facultyname;
    @SerializedName("facultydepartmentid")
    private String facultydepartmentid;

    /**
     * Android calls this static CREATOR to rebuild objects written by writeToParcel. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<Jurusan> CREATOR = new Parcelable.Creator<Jurusan>() {

        @Override
        public Jurusan createFromParcel(Parcel in) {
            return new Jurusan(in);
        }

        @Override
        public Jurusan[] newArray(int size) {
            return new Jurusan[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then isliked. Moving a line
     * in one method but not the other shifts every later value into the wrong field. A null
     * written with writeValue comes back as null.
     */
    public Jurusan(Parcel parcel) {
        this.facultyid = parcel.readString();
        this.departmentname = parcel.readString();
        this.departmentid = parcel.readString();
        this.facultyname = parcel.readString();
        this.facultydepartmentid = parcel.readString();
        this.isliked = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public Jurusan() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public String getFacultydepartmentid() {
        return facultydepartmentid;
    }

    public String getFacultyid() {
        return facultyid;
    }

    public String getFacultyname() {
        return facultyname;
    }

    @Override
    public String getId() {
        return departmentid;
    }

    public Boolean getIsliked() {
        return isliked;
    }

    @Override
    public String getNama() {
        return departmentname;
    }

    @Override
    public boolean isSelected() {
        // Unboxes isliked, so this throws NullPointerException whenever isliked is null.
        return isliked;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public void setFacultydepartmentid(String facultydepartmentid) {
        this.facultydepartmentid = facultydepartmentid;
    }

    public void setFacultyid(String facultyid) {
        this.facultyid = facultyid;
    }

    public void setFacultyname(String facultyname) {
        this.facultyname = facultyname;
    }

    /**
     * Writes through to departmentid, so getId and getDepartmentid always return the same value.
     */
    public void setId(String id) {
        setDepartmentid(id);
    }

    public void setIsliked(Boolean isliked) {
        this.isliked = isliked;
    }

    public void setNama(String nama) {
        setDepartmentname(nama);
    }

    @Override
    public void setSelected(boolean selected) {
        // The primitive is autoboxed, so after any call isliked is non-null again.
        setIsliked(selected);
    }

    @Override
    public String toString() {
        return "Jurusan{" +
                "facultyid='" + facultyid + '\'' +
                ", departmentname='" + departmentname + '\'' +
                ", departmentid='" + departmentid + '\'' +
                ", facultyname='" + facultyname + '\'' +
                ", facultydepartmentid='" + facultydepartmentid + '\'' +
                ", isliked=" + isliked +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.facultyid);
        dest.writeString(this.departmentname);
        dest.writeString(this.departmentid);
        dest.writeString(this.facultyname);
        dest.writeString(this.facultydepartmentid);
        // writeValue is used rather than writeBoolean so that a null isliked survives the round
        // trip through the reading constructor.
        dest.writeValue(this.isliked);
    }
}
