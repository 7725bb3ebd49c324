/*
 * Holds one discussion record as Gson maps it from JSON, each field bound to the key named in its
 * SerializedName annotation, with plain getters and setters and no other logic. Every field is a
 * boxed or reference type, so a key absent from the JSON leaves that field null rather than zero
 * or false.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class DiscussionKampus {

    /**
     * Gson matches JSON keys to the annotation value, not the field name, so a field can be
     * renamed in Java while the key string must stay exactly as sent, case included.
     */
    @SerializedName("content")
    private String content;
    /**
     * createDate and modifiedDate are Long values kept exactly as received; nothing here converts
     * them to a date type.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("defaultKey")
    private String defaultKey;
    @SerializedName("discussionentryid")
    private Long discussionentryid;
    @SerializedName("discussionreplyid")
    private Long discussionreplyid;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("lokasi")
    private String lokasi;
    /**
     * Integer here, while Diskusi maps the same "lokasiid" key to a Long, so a value copied
     * between the two types needs an explicit conversion.
     */
    @SerializedName("lokasiid")
    private Integer lokasiid;
    @SerializedName("lokasiindex")
    private Integer lokasiindex;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("portraitURL")
    private String portraitURL;
    @SerializedName("reference")
    private String reference;
    @SerializedName("referencedid")
    private Long referencedid;
    @SerializedName("referencedtype")
    private String referencedtype;
    /**
     * Both counts are nullable Integers; unboxing either into an int when the key was missing
     * throws a NullPointerException, so callers should null-check first.
     */
    @SerializedName("totalreply")
    private Integer totalreply;
    @SerializedName("totalvote")
    private Integer totalvote;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("voteUser")
    private String voteUser;

    /**
     * Getters return the stored value as is, null included, with no defaulting.
     */
    public String getContent() {
        return content;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDefaultKey() {
        return defaultKey;
    }

    public Long getDiscussionentryid() {
        return discussionentryid;
    }

    public Long getDiscussionreplyid() {
        return discussionreplyid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getLokasi() {
        return lokasi;
    }

    public Integer getLokasiid() {
        return lokasiid;
    }

    public Integer getLokasiindex() {
        return lokasiindex;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getPortraitURL() {
        return portraitURL;
    }

    public String getReference() {
        return reference;
    }

    public Long getReferencedid() {
        return referencedid;
    }

    public String getReferencedtype() {
        return referencedtype;
    }

    public Integer getTotalreply() {
        return totalreply;
    }

    public Integer getTotalvote() {
        return totalvote;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVoteUser() {
        return voteUser;
    }

    /**
     * Setters store the argument without checks, so null or any value is accepted and simply
     * replaces the field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    public void setDiscussionentryid(Long discussionentryid) {
        this.discussionentryid = discussionentryid;
    }

    public void setDiscussionreplyid(Long discussionreplyid) {
        this.discussionreplyid = discussionreplyid;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public void setLokasiid(Integer lokasiid) {
        this.lokasiid = lokasiid;
    }

    public void setLokasiindex(Integer lokasiindex) {
        this.lokasiindex = lokasiindex;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPortraitURL(String portraitURL) {
        this.portraitURL = portraitURL;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReferencedid(Long referencedid) {
        this.referencedid = referencedid;
    }

    public void setReferencedtype(String referencedtype) {
        this.referencedtype = referencedtype;
    }

    public void setTotalreply(Integer totalreply) {
        this.totalreply = totalreply;
    }

    public void setTotalvote(Integer totalvote) {
        this.totalvote = totalvote;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVoteUser(String voteUser) {
        this.voteUser = voteUser;
    }
}
