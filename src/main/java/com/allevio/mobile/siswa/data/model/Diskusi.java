/*
 * Holds one discussion post as Gson maps it from JSON, including a nested otherData object, with
 * plain getters and setters and no further logic. Both this class and its nested OtherData
 * implement Serializable, so a whole Diskusi, nested object included, can go through Java
 * serialization. Every field is a boxed or reference type, so missing JSON keys leave nulls.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Diskusi implements Serializable {

    /**
     * ampurl and ampurlV2 come from two separate keys and are stored independently; nothing here
     * falls back from one to the other when one is null.
     */
    @SerializedName("ampurl")
    private String ampurl;
    @SerializedName("ampurlV2")
    private String ampurlV2;
    @SerializedName("content")
    private String content;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("defaultKey")
    private String defaultKey;
    @SerializedName("discussionentryid")
    private Long discussionentryid;
    @SerializedName("fullname")
    private String fullname;
    /**
     * kerjamodulid, kerjapaketlatihanid and modulid are nullable Longs kept as sent; nothing in
     * this class links them to each other.
     */
    @SerializedName("kerjamodulid")
    private Long kerjamodulid;
    @SerializedName("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;
    @SerializedName("locationURL")
    private String locationURL;
    @SerializedName("lokasi")
    private String lokasi;
    /**
     * Long here, whereas DiscussionKampus maps the same "lokasiid" key to an Integer.
     */
    @SerializedName("lokasiid")
    private Long lokasiid;
    @SerializedName("lokasiindex")
    private Integer lokasiindex;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("modulid")
    private Long modulid;
    @SerializedName("namamapel")
    private String namamapel;
    @SerializedName("namamodul")
    private String namamodul;
    /**
     * Gson builds an OtherData from the nested JSON object under "otherData"; if the key is absent
     * the field is null, so getOtherData().getLike() needs a null check at both steps.
     */
    @SerializedName("otherData")
    private OtherData otherData;
    @SerializedName("portraitURL")
    private String portraitURL;
    @SerializedName("reference")
    private String reference;
    @SerializedName("referencedid")
    private Long referencedid;
    @SerializedName("referencedname")
    private String referencedname;
    @SerializedName("referencedtype")
    private String referencedtype;
    /**
     * Both status fields are free Strings; no set of allowed values is enforced here.
     */
    @SerializedName("statusmodul")
    private String statusmodul;
    @SerializedName("statuspaketlatihan")
    private String statuspaketlatihan;
    @SerializedName("title")
    private String title;
    /**
     * Counts are nullable Integers; unboxing a missing one into an int throws
     * NullPointerException.
     */
    @SerializedName("totalreply")
    private Integer totalreply;
    @SerializedName("totalvote")
    private Integer totalvote;
    @SerializedName("userId")
    private Long userId;
    /**
     * voteUser is kept as a raw String; no parsing into a list or an id happens here.
     */
    @SerializedName("voteUser")
    private String voteUser;

    /**
     * Getters return stored references directly; otherData is returned as the same object, so
     * changes made through it show in this Diskusi.
     */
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

    /**
     * Setters assign without validation, null included.
     */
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

    /**
     * Replacing otherData swaps the whole nested object; a null argument clears the like flag
     * along with it.
     */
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
     * Being a non-static inner class, it has an implicit field for its enclosing Diskusi, and Java
     * serialization writes that field along with isLike, which works because the enclosing class
     * is Serializable too.
     */
    public class OtherData implements Serializable {
        /**
         * isLike has three states: true, false, or null when the key was missing; getLike returns
         * it unchanged, so using it directly in an if on a null value throws NullPointerException.
         */
        @SerializedName("isLike")
        private Boolean isLike;

        public Boolean getLike() {
            return isLike;
        }

        public void setLike(Boolean isLike) {
            this.isLike = isLike;
        }
    }
}
