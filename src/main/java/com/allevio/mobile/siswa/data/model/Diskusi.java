package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized earlier then fail to read back
 * with InvalidClassException.
 */
public class Diskusi implements Serializable {

    @b_2("ampurl")
    private String ampurl;
    @b_2("ampurlV2")
    private String ampurlV2;
    @b_2("content")
    private String content;
    @b_2("createDate")
    private Long createDate;
    @b_2("defaultKey")
    private String defaultKey;
    @b_2("discussionentryid")
    private Long discussionentryid;
    @b_2("fullname")
    private String fullname;
    @b_2("kerjamodulid")
    private Long kerjamodulid;
    @b_2("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;
    @b_2("locationURL")
    private String locationURL;
    @b_2("lokasi")
    private String lokasi;
    /**
     * lokasiid is a Long here but an Integer in DiscussionKampus, so copying it between the two
     * classes needs an explicit conversion.
     */
    @b_2("lokasiid")
    private Long lokasiid;
    @b_2("lokasiindex")
    private Integer lokasiindex;
    @b_2("modifiedDate")
    private Long modifiedDate;
    @b_2("modulid")
    private Long modulid;
    @b_2("namamapel")
    private String namamapel;
    @b_2("namamodul")
    private String namamodul;
    /**
     * otherData is null until set, so calling getOtherData().getLike() on such an instance throws
     * NullPointerException.
     */
    @b_2("otherData")
    private OtherData otherData;
    @b_2("portraitURL")
    private String portraitURL;
    @b_2("reference")
    private String reference;
    @b_2("referencedid")
    private Long referencedid;
    @b_2("referencedname")
    private String referencedname;
    @b_2("referencedtype")
    private String referencedtype;
    @b_2("statusmodul")
    private String statusmodul;
    @b_2("statuspaketlatihan")
    private String statuspaketlatihan;
    @b_2("title")
    private String title;
    @b_2("totalreply")
    private Integer totalreply;
    @b_2("totalvote")
    private Integer totalvote;
    @b_2("userId")
    private Long userId;
    @b_2("voteUser")
    private String voteUser;

    public String getAmpurl() {
        return ampurl;
    }

    public String getAmpurlV2() {
        return ampurlV2;
    }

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

    public String getFullname() {
        return fullname;
    }

    public Long getKerjamodulid() {
        return kerjamodulid;
    }

    public Long getKerjapaketlatihanid() {
        return kerjapaketlatihanid;
    }

    public String getLocationURL() {
        return locationURL;
    }

    public String getLokasi() {
        return lokasi;
    }

    public Long getLokasiid() {
        return lokasiid;
    }

    public Integer getLokasiindex() {
        return lokasiindex;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public Long getModulid() {
        return modulid;
    }

    public String getNamamapel() {
        return namamapel;
    }

    public String getNamamodul() {
        return namamodul;
    }

    public OtherData getOtherData() {
        return otherData;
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

    public String getReferencedname() {
        return referencedname;
    }

    public String getReferencedtype() {
        return referencedtype;
    }

    public String getStatusmodul() {
        return statusmodul;
    }

    public String getStatuspaketlatihan() {
        return statuspaketlatihan;
    }

    public String getTitle() {
        return title;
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

    public void setAmpurl(String ampurl) {
        this.ampurl = ampurl;
    }

    public void setAmpurlV2(String ampurlV2) {
        this.ampurlV2 = ampurlV2;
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

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setKerjamodulid(Long kerjamodulid) {
        this.kerjamodulid = kerjamodulid;
    }

    public void setKerjapaketlatihanid(Long kerjapaketlatihanid) {
        this.kerjapaketlatihanid = kerjapaketlatihanid;
    }

    public void setLocationURL(String locationURL) {
        this.locationURL = locationURL;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public void setLokasiid(Long lokasiid) {
        this.lokasiid = lokasiid;
    }

    public void setLokasiindex(Integer lokasiindex) {
        this.lokasiindex = lokasiindex;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModulid(Long modulid) {
        this.modulid = modulid;
    }

    public void setNamamapel(String namamapel) {
        this.namamapel = namamapel;
    }

    public void setNamamodul(String namamodul) {
        this.namamodul = namamodul;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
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

    public void setReferencedname(String referencedname) {
        this.referencedname = referencedname;
    }

    public void setReferencedtype(String referencedtype) {
        this.referencedtype = referencedtype;
    }

    public void setStatusmodul(String statusmodul) {
        this.statusmodul = statusmodul;
    }

    public void setStatuspaketlatihan(String statuspaketlatihan) {
        this.statuspaketlatihan = statuspaketlatihan;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * OtherData is a non-static inner class, so each instance holds a hidden reference to its
     * enclosing Diskusi and can only be created through one, as outer.new OtherData(). Serializing
     * an OtherData therefore also serializes that Diskusi. This works only because Diskusi is
     * Serializable too.
     */
    public class OtherData implements Serializable {
        @b_2("isLike")
        private Boolean isLike;

        public Boolean getLike() {
            return isLike;
        }

        public void setLike(Boolean isLike) {
            this.isLike = isLike;
        }
    }
}
