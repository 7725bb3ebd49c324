/*
 * Maps one loan record from JSON through Gson @SerializedName keys onto public fields. Read-only
 * getters sit beside the public fields, so values come only from deserialization or from direct
 * field assignment. Only getStatuspinpendisplayed does more than return its field.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Pinjaman {

    /**
     * The fields are public, so any caller can change them directly without going through the
     * getters.
     */
    @SerializedName("alamatkampus")
    public String alamatkampus;

    /**
     * Boxed numeric types stay null when the JSON lacks the key, so callers must check before
     * unboxing.
     */
    @SerializedName("cicilanbulanan")
    public Long cicilanbulanan;

    @SerializedName("createby")
    public Long createby;

    /**
     * Kept as a boxed Long; null means the key was missing, not zero.
     */
    @SerializedName("createdatetimestamp")
    public Long createdatetimestamp;

    @SerializedName("namakampus")
    public String namakampus;

    @SerializedName("penyedia")
    public String penyedia;

    @SerializedName("pinpenid")
    public Long pinpenid;

    @SerializedName("referencedpinpenid")
    public Long referencedpinpenid;

    @SerializedName("referencedpinpentype")
    public String referencedpinpentype;

    /**
     * The status date arrives under two keys, one a String and one a Long epoch, and they are
     * stored separately.
     */
    @SerializedName("statusdatepinpen")
    public String statusdatepinpen;

    @SerializedName("statusdatepinpenepoch")
    public Long statusdatepinpenepoch;

    @SerializedName("statuspinpen")
    public String statuspinpen;

    @SerializedName("statuspinpendisplayed")
    public String statuspinpendisplayed;

    /**
     * An Integer, unlike the Long monthly amount, so arithmetic mixing the two widens to long.
     */
    @SerializedName("tenordalambulan")
    public Integer tenordalambulan;

    @SerializedName("totalbiaya")
    public Integer totalbiaya;

    @SerializedName("universityaddress")
    public String universityaddress;

    @SerializedName("universitycity")
    public String universitycity;

    @SerializedName("universityid")
    public Long universityid;

    @SerializedName("universityname")
    public String universityname;

    @SerializedName("universityprovince")
    public String universityprovince;

    @SerializedName("urllogokampus")
    public String urllogokampus;

    public String getAlamatkampus() {
        return alamatkampus;
    }

    public Long getCicilanbulanan() {
        return cicilanbulanan;
    }

    public Long getCreateby() {
        return createby;
    }

    public Long getCreatedatetimestamp() {
        return createdatetimestamp;
    }

    public String getNamakampus() {
        return namakampus;
    }

    public String getPenyedia() {
        return penyedia;
    }

    public Long getPinpenid() {
        return pinpenid;
    }

    public Long getReferencedpinpenid() {
        return referencedpinpenid;
    }

    public String getReferencedpinpentype() {
        return referencedpinpentype;
    }

    public String getStatusdatepinpen() {
        return statusdatepinpen;
    }

    public Long getStatusdatepinpenepoch() {
        return statusdatepinpenepoch;
    }

    public String getStatuspinpen() {
        return statuspinpen;
    }

    /**
     * Turns a null field into an empty string, so text views get "" instead of null. The other
     * getters return null as is.
     */
    public String getStatuspinpendisplayed() {
        return statuspinpendisplayed == null ? "" : statuspinpendisplayed;
    }

    public Integer getTenordalambulan() {
        return tenordalambulan;
    }

    public Integer getTotalbiaya() {
        return totalbiaya;
    }

    public String getUniversityaddress() {
        return universityaddress;
    }

    public String getUniversitycity() {
        return universitycity;
    }

    public Long getUniversityid() {
        return universityid;
    }

    public String getUniversityname() {
        return universityname;
    }

    public String getUniversityprovince() {
        return universityprovince;
    }

    public String getUrllogokampus() {
        return urllogokampus;
    }
}
