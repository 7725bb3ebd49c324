package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Plain holder for one campus discussion item. Unlike Diskusi, it does not implement Serializable,
 * so it cannot be passed as a Serializable extra. Every field is a wrapper type, so a value that
 * was never set stays null rather than 0 or false.
 */
public class DiscussionKampus {

    @b_2("content")
    private String content;
    @b_2("createDate")
    private Long createDate;
    @b_2("defaultKey")
    private String defaultKey;
    @b_2("discussionentryid")
    private Long discussionentryid;
    /**
     * Only this class carries discussionreplyid; Diskusi has just discussionentryid.
     */
    @b_2("discussionreplyid")
    private Long discussionreplyid;
    @b_2("fullname")
    private String fullname;
    @b_2("lokasi")
    private String lokasi;
    /**
     * lokasiid is an Integer here but a Long in Diskusi, so copying it between the two classes
     * needs an explicit conversion.
     */
    @b_2("lokasiid")
    private Integer lokasiid;
    @b_2("lokasiindex")
    private Integer lokasiindex;
    @b_2("modifiedDate")
    private Long modifiedDate;
    @b_2("portraitURL")
    private String portraitURL;
    @b_2("reference")
    private String reference;
    @b_2("referencedid")
    private Long referencedid;
    @b_2("referencedtype")
    private String referencedtype;
    /**
     * totalreply and totalvote are Integer. Unboxing them into int throws NullPointerException
     * when they were never set, so check for null first.
     */
    @b_2("totalreply")
    private Integer totalreply;
    @b_2("totalvote")
    private Integer totalvote;
    @b_2("userId")
    private Long userId;
    @b_2("voteUser")
    private String voteUser;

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
