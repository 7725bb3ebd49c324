/*
 * Describes one feedback entry decoded by Gson, which matches each field to the JSON key named in
 * its @SerializedName and sets it by reflection. With no setters and no constructor arguments,
 * deserialization is the only way values get in. Every field but isSensor is a String, so a
 * missing key reads back as null.
 */
package com.allevio.mobile.siswa.data.model.mivebex.pelbelio;

import com.google.gson.annotations.SerializedName;

public class PelbelioFeedbackItem {

    @SerializedName("imgSrc")
    private String imgSrc;
    @SerializedName("namaUser")
    private String namaUser;
    @SerializedName("pelbelio")
    private String pelbelio;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("userId")
    private String userId;
    @SerializedName("jenisMB")
    private String jenisMB;
    @SerializedName("feedback")
    private String feedback;
    @SerializedName("keterangan")
    private String keterangan;
    @SerializedName("namaKelas")
    private String namaKelas;
    @SerializedName("pelbelioMBId")
    private String pelbelioMBId;
    /**
     * Primitive boolean, unlike the String fields: a missing "isSensor" key leaves it false rather
     * than null, so absence and an explicit false look the same.
     */
    @SerializedName("isSensor")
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

    /**
     * Gson reads the field directly, so renaming this getter does not change the JSON mapping.
     */
    public boolean isIsSensor() {
        return isSensor;
    }
}
