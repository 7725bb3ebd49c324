/*
 * Gson model for a university ranking entry. Every field, including the ranking and the university
 * id, is a String, with plain getters and setters.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class RankingKampus {
    @SerializedName("description")
    private String description;

    /**
     * The JSON key last_updated is mapped onto the camelCase field by the annotation.
     */
    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("name")
    private String name;

    /**
     * Held as a String, so sorting on it directly is lexical: "10" sorts before "9". Parse it
     * first if you need numeric order.
     */
    @SerializedName("ranking")
    private String ranking;

    @SerializedName("universityid")
    private String universityid;

    /**
     * Two separate image URLs arrive, a full icon and a thumbnail, under their own keys.
     */
    @SerializedName("url_icon")
    private String urlIcon;

    @SerializedName("url_icon_thumbnail")
    private String urlIconThumbnail;

    public String getDescription() {
        return description;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getRanking() {
        return ranking;
    }

    public String getUniversityid() {
        return universityid;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public String getUrlIconThumbnail() {
        return urlIconThumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setUniversityid(String universityid) {
        this.universityid = universityid;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public void setUrlIconThumbnail(String urlIconThumbnail) {
        this.urlIconThumbnail = urlIconThumbnail;
    }
}
