/*
 * Holds six Gson-mapped fields for one department: two ids, a name, an isliked flag, and the
 * Integer counts jumlahbintang and totalUniv. There is no constructor, so every field starts null
 * until Gson or a setter fills it.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class JurusanUmum {

    @SerializedName("departmentgroupid")
    private String departmentgroupid;
    @SerializedName("departmentid")
    private String departmentid;
    @SerializedName("departmentname")
    private String departmentname;
    /**
     * Has no default value, unlike the isliked field in Jurusan, so it stays null when the JSON
     * lacks the key.
     */
    @SerializedName("isliked")
    private Boolean isliked;
    @SerializedName("jumlahbintang")
    private Integer jumlahbintang;
    /**
     * Boxed, so getTotalUniv returns null when the key was absent; unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("totalUniv")
    private Integer totalUniv;

    public String getDepartmentgroupid() {
        return departmentgroupid;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public Boolean getIsliked() {
        return isliked;
    }

    public Integer getJumlahbintang() {
        return jumlahbintang;
    }

    public Integer getTotalUniv() {
        return totalUniv;
    }

    public void setDepartmentgroupid(String departmentgroupid) {
        this.departmentgroupid = departmentgroupid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public void setIsliked(Boolean isliked) {
        this.isliked = isliked;
    }

    public void setJumlahbintang(Integer jumlahbintang) {
        this.jumlahbintang = jumlahbintang;
    }

    public void setTotalUniv(Integer totalUniv) {
        this.totalUniv = totalUniv;
    }
}
