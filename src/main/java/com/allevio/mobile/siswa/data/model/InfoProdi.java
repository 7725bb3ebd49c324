/*
 * Holds sixteen Gson-mapped fields: department, faculty and university ids and names, several
 * counts, an isliked flag, a passinggrade score and free text. Every other number is boxed, but
 * passinggrade is a primitive float. That changes what an absent value looks like to callers. No
 * constructor is declared, so the reference fields stay null until Gson or a setter fills them.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class InfoProdi {

    @SerializedName("accreditation")
    private String accreditation;
    /**
     * bintang, kuotamahasiswa and pendaftar are boxed Integers, so a missing JSON key leaves null,
     * not 0. Callers must check before unboxing.
     */
    @SerializedName("bintang")
    private Integer bintang;
    @SerializedName("departmentgroupid")
    private String departmentgroupid;
    @SerializedName("departmentid")
    private String departmentid;
    @SerializedName("departmentname")
    private String departmentname;
    @SerializedName("facultyid")
    private String facultyid;
    @SerializedName("facultyname")
    private String facultyname;
    /**
     * Being a Boolean rather than a boolean, this has three states: true, false, and null when the
     * key is absent.
     */
    @SerializedName("isliked")
    private Boolean isliked;
    @SerializedName("kuotamahasiswa")
    private Integer kuotamahasiswa;
    @SerializedName("overview")
    private String overview;
    /**
     * As a primitive float, this field stays at 0.0f when the key is missing or its value is JSON
     * null, because Gson does not assign null to a primitive. An absent score and a real 0
     * therefore read the same through getPassinggrade.
     */
    @SerializedName("passinggrade")
    private float passinggrade;
    @SerializedName("pendaftar")
    private Integer pendaftar;
    @SerializedName("prospects")
    private String prospects;
    /**
     * universityId is a Long, while the department and faculty ids are Strings. Code that matches
     * these ids against other records must compare like with like.
     */
    @SerializedName("universityId")
    private Long universityId;
    @SerializedName("universityName")
    private String universityName;
    @SerializedName("website")
    private String website;

    public String getAccreditation() {
        return accreditation;
    }

    public Integer getBintang() {
        return bintang;
    }

    public String getDepartmentgroupid() {
        return departmentgroupid;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public String getFacultyid() {
        return facultyid;
    }

    public String getFacultyname() {
        return facultyname;
    }

    public Boolean getIsliked() {
        return isliked;
    }

    public Integer getKuotamahasiswa() {
        return kuotamahasiswa;
    }

    public String getOverview() {
        return overview;
    }

    public float getPassinggrade() {
        return passinggrade;
    }

    public Integer getPendaftar() {
        return pendaftar;
    }

    public String getProspects() {
        return prospects;
    }

    public Long getUniversityId() {
        return universityId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getWebsite() {
        return website;
    }

    public void setAccreditation(String accreditation) {
        this.accreditation = accreditation;
    }

    public void setBintang(Integer bintang) {
        this.bintang = bintang;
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

    public void setFacultyid(String facultyid) {
        this.facultyid = facultyid;
    }

    public void setFacultyname(String facultyname) {
        this.facultyname = facultyname;
    }

    public void setIsliked(Boolean isliked) {
        this.isliked = isliked;
    }

    public void setKuotamahasiswa(Integer kuotamahasiswa) {
        this.kuotamahasiswa = kuotamahasiswa;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * Takes a primitive, so this setter cannot clear the score back to an unset state; the closest
     * it can get is 0.0f.
     */
    public void setPassinggrade(float passinggrade) {
        this.passinggrade = passinggrade;
    }

    public void setPendaftar(Integer pendaftar) {
        this.pendaftar = pendaftar;
    }

    public void setProspects(String prospects) {
        this.prospects = prospects;
    }

    public void setUniversityId(Long universityId) {
        this.universityId = universityId;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
