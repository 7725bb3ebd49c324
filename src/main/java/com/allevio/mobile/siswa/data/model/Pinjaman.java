package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Fields are public and there are no setters. Boxed fields stay null when a value is absent.
 */
public class Pinjaman {

    @b_2("alamatkampus")
    public String alamatkampus;

    @b_2("cicilanbulanan")
    public Long cicilanbulanan;

    @b_2("createby")
    public Long createby;

    @b_2("createdatetimestamp")
    public Long createdatetimestamp;

    @b_2("namakampus")
    public String namakampus;

    @b_2("penyedia")
    public String penyedia;

    @b_2("pinpenid")
    public Long pinpenid;

    @b_2("referencedpinpenid")
    public Long referencedpinpenid;

    @b_2("referencedpinpentype")
    public String referencedpinpentype;

    /**
     * The text and epoch status dates are separate fields, and nothing here keeps them in step.
     */
    @b_2("statusdatepinpen")
    public String statusdatepinpen;

    @b_2("statusdatepinpenepoch")
    public Long statusdatepinpenepoch;

    @b_2("statuspinpen")
    public String statuspinpen;

    @b_2("statuspinpendisplayed")
    public String statuspinpendisplayed;

    /**
     * tenordalambulan and totalbiaya are Integer while cicilanbulanan is Long, so compare them by
     * value. Integer 12 equals Long 12L is false.
     */
    @b_2("tenordalambulan")
    public Integer tenordalambulan;

    @b_2("totalbiaya")
    public Integer totalbiaya;

    @b_2("universityaddress")
    public String universityaddress;

    @b_2("universitycity")
    public String universitycity;

    @b_2("universityid")
    public Long universityid;

    @b_2("universityname")
    public String universityname;

    @b_2("universityprovince")
    public String universityprovince;

    @b_2("urllogokampus")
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

    public String getStatuspinpendisplayed() {
        // The only getter that turns null into an empty string; every other getter can return
        // null.
        return statuspinpendisplayed == null ? "" : statuspinpendisplayed;
    }

    public Integer getTenordalambulan() {
        return tenordalambulan;
    }

    /**
     * Unboxing this into an int throws when no total was set.
     */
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
