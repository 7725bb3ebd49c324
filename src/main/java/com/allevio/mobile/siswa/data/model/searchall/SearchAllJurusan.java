/*
 * Holds one search result entry of another shape, mapped by Gson from the JSON keys named in the
 * annotations. Like SearchAllBelajar it has a groupId key and no logic beyond get and set, and
 * absent keys leave fields null.
 */
package com.allevio.mobile.siswa.data.model.searchall;

import com.google.gson.annotations.SerializedName;

public class SearchAllJurusan {
    @SerializedName("departmentId")
    private Long departmentId;

    @SerializedName("groupId")
    private Long groupId;

    @SerializedName("overview")
    private String overview;

    @SerializedName("title")
    private String title;

    /**
     * Kept as a String, so callers needing a count must parse it and handle null.
     */
    @SerializedName("totalUniv")
    private String totalUniv;

    public SearchAllJurusan() {
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getOverview() {
        return overview;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalUniv() {
        return totalUniv;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalUniv(String totalUniv) {
        this.totalUniv = totalUniv;
    }

}
