package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * No constructor is declared, so all fields start null. Unlike Jurusan, isliked has no false
 * default, so getIsliked can return null.
 */
public class JurusanUmum {

    @b_2("departmentgroupid")
    private String departmentgroupid;
    @b_2("departmentid")
    private String departmentid;
    @b_2("departmentname")
    private String departmentname;
    @b_2("isliked")
    private Boolean isliked;
    @b_2("jumlahbintang")
    private Integer jumlahbintang;
    /**
     * totalUniv is an Integer and is null when unset.
     */
    @b_2("totalUniv")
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
