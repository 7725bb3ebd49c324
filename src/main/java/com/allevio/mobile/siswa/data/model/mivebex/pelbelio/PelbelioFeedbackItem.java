package com.allevio.mobile.siswa.data.model.mivebex.pelbelio;

import annotation.NameAlias;

/**
 * Read-only from Java: there are no setters, so every value arrives through the annotated fields.
 */
public class PelbelioFeedbackItem {

    @NameAlias("imgSrc")
    private String imgSrc;
    @NameAlias("namaUser")
    private String namaUser;
    @NameAlias("pelbelio")
    private String pelbelio;
    @NameAlias("modifiedDate")
    private String modifiedDate;
    /**
     * userId is a String here but a Long in LeaderboardSiswa, so convert one side before comparing
     * the two.
     */
    @NameAlias("userId")
    private String userId;
    @NameAlias("jenisMB")
    private String jenisMB;
    @NameAlias("feedback")
    private String feedback;
    @NameAlias("keterangan")
    private String keterangan;
    @NameAlias("namaKelas")
    private String namaKelas;
    @NameAlias("pelbelioMBId")
    private String pelbelioMBId;
    /**
     * Primitive, so an absent value reads as false rather than null, unlike the String fields
     * around it.
     */
    @NameAlias("isSensor")
    private boolean isSensor;

    public String getFeedback() {
        return feedback;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getJenisMB() {
        return jenisMB;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNamaKelas() {
        return namaKelas;
    }

    public String getNamaUser() {
        return namaUser;
    }

    public String getPelbelio() {
        return pelbelio;
    }

    public String getPelbelioMBId() {
        return pelbelioMBId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIsSensor() {
        return isSensor;
    }
}
