/*
 * Holds one department group id and name with a namakelompokriasec and a Long urutan, bound from
 * JSON by Gson and Serializable for Java serialization; no logic beyond getters and setters.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaranJurusanKampus implements Serializable {

    @SerializedName("departmentgroupId")
    private Long departmentgroupId;
    @SerializedName("departmentgroupname")
    private String departmentgroupname;
    @SerializedName("namakelompokriasec")
    private String namakelompokriasec;
    /**
     * Boxed, so a missing key leaves null, and a comparator that unboxes urutan throws
     * NullPointerException on such an entry.
     */
    @SerializedName("urutan")
    private Long urutan;

    public Long getDepartmentgroupId() {
        return departmentgroupId;
    }

    public String getDepartmentgroupname() {
        return departmentgroupname;
    }

    public String getNamakelompokriasec() {
        return namakelompokriasec;
    }

    public Long getUrutan() {
        return urutan;
    }

    public void setDepartmentgroupId(Long departmentgroupId) {
        this.departmentgroupId = departmentgroupId;
    }

    public void setDepartmentgroupname(String departmentgroupname) {
        this.departmentgroupname = departmentgroupname;
    }

    public void setNamakelompokriasec(String namakelompokriasec) {
        this.namakelompokriasec = namakelompokriasec;
    }

    public void setUrutan(Long urutan) {
        this.urutan = urutan;
    }
}
