/*
 * Holds eight Gson-mapped fields for one department: its ids and name, an isliked flag, a
 * jumlahbintang count, and the overview, prospects and shareurl strings. It shares key names such
 * as departmentid and isliked with InfoProdi and JurusanUmum but has no common parent. A change to
 * one of these classes does not reach the others.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class InfoUmum {

    @SerializedName("departmentgroupid")
    private String departmentgroupid;
    @SerializedName("departmentid")
    private String departmentid;
    @SerializedName("departmentname")
    private String departmentname;
    @SerializedName("isliked")
    private Boolean isliked;
    /**
     * This class reads the count from the key jumlahbintang, while InfoProdi reads it from
     * bintang. Each class picks up only its own key and leaves the field null when given the other
     * shape.
     */
    @SerializedName("jumlahbintang")
    private Integer jumlahbintang;
    @SerializedName("overview")
    private String overview;
    @SerializedName("prospects")
    private String prospects;
    /**
     * Stored and returned as plain text; the class neither builds nor checks it.
     */
    @SerializedName("shareurl")
    private String shareurl;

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

    public String getOverview() {
        return overview;
    }

    public String getProspects() {
        return prospects;
    }

    public String getShareurl() {
        return shareurl;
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

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setProspects(String prospects) {
        this.prospects = prospects;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
