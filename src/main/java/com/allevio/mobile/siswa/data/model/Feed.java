/*
 * Holds one feed entry as Gson maps it from JSON, with plain getters and setters and no other
 * logic. It is Serializable, so Java serialization can write it, which also requires whatever List
 * object tagList holds to be serializable.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Feed implements Serializable {

    /**
     * ampURL reads key "ampURL" while ampURLV2 reads "ampurlV2" in lower case, so the two keys
     * differ in case and each must be kept exactly as sent.
     */
    @SerializedName("ampURL")
    private String ampURL;
    @SerializedName("ampurlV2")
    private String ampURLV2;
    @SerializedName("author")
    private String author;
    @SerializedName("authorImageURL")
    private String authorImageURL;
    /**
     * Counts are nullable Integers; a missing key leaves null, which throws NullPointerException
     * if unboxed into an int.
     */
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("content")
    private String content;
    @SerializedName("coverImageURL")
    private String coverImageURL;
    @SerializedName("dislikeCount")
    private Integer dislikeCount;
    /**
     * Both date fields are Strings kept exactly as received; no parsing or formatting happens
     * here.
     */
    @SerializedName("displayDate")
    private String displayDate;
    @SerializedName("displayDateLong")
    private String displayDateLong;
    @SerializedName("id")
    private Long id;
    @SerializedName("likeCount")
    private Integer likeCount;
    @SerializedName("linkURL")
    private String linkURL;

    /**
     * The explicit null matches the default; the field stays null when "namaKampus" is absent.
     */
    @SerializedName("namaKampus")
    private String namaKampus = null;

    @SerializedName("smallImageURL")
    private String smallImageURL;
    /**
     * statusLike is a nullable Boolean, so besides true and false it is null when the key was
     * missing; unboxing it then throws NullPointerException.
     */
    @SerializedName("statusLike")
    private Boolean statusLike;
    @SerializedName("summary")
    private String summary;
    /**
     * getTagList and setTagList hand over the list object itself, so adding to or removing from
     * the returned list changes this Feed, and a list passed to setTagList stays shared with the
     * caller.
     */
    @SerializedName("tagList")
    private List<String> tagList;
    @SerializedName("tipe")
    private String tipe;
    @SerializedName("title")
    private String title;
    @SerializedName("universityId")
    private Long universityId;
    @SerializedName("userName")
    private String userName;

    /**
     * isAds is a primitive boolean, unlike the other flags, so it is false rather than null when
     * the key is missing, because Gson builds a Feed through its implicit no-arg constructor and
     * the initializer runs.
     */
    @SerializedName("isAds")
    private boolean isAds = false;

    public String getAmpURL() {
        return ampURL;
    }

    public String getAmpURLV2() {
        return ampURLV2;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorImageURL() {
        return authorImageURL;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImageURL() {
        return coverImageURL;
    }

    public Integer getDislikeCount() {
        return dislikeCount;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDisplayDateLong() {
        return displayDateLong;
    }

    public Long getId() {
        return id;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public String getNamaKampus() {
        return namaKampus;
    }

    public String getSmallImageURL() {
        return smallImageURL;
    }

    public Boolean getStatusLike() {
        return statusLike;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTipe() {
        return tipe;
    }

    public String getTitle() {
        return title;
    }

    public Long getUniversityId() {
        return universityId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    /**
     * Setters assign without checks; null is accepted for every reference field.
     */
    public void setAmpURL(String ampURL) {
        this.ampURL = ampURL;
    }

    public void setAmpURLV2(String ampURLV2) {
        this.ampURLV2 = ampURLV2;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorImageURL(String authorImageURL) {
        this.authorImageURL = authorImageURL;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImageURL(String coverImageURL) {
        this.coverImageURL = coverImageURL;
    }

    public void setDislikeCount(Integer dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayDateLong(String displayDateLong) {
        this.displayDateLong = displayDateLong;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public void setNamaKampus(String namaKampus) {
        this.namaKampus = namaKampus;
    }

    public void setSmallImageURL(String smallImageURL) {
        this.smallImageURL = smallImageURL;
    }

    public void setStatusLike(Boolean statusLike) {
        this.statusLike = statusLike;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniversityId(Long universityId) {
        this.universityId = universityId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
