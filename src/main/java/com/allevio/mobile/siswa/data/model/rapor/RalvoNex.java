/*
 * Maps five JSON keys through Gson: Long createDate, materiid, modifiedDate and waktuselesai, and
 * String namamateri, with getters and setters that only copy values and no checks.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

public class RalvoNex {
    /**
     * Every field is a wrapper or a String, so any missing key reads back as null.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("materiid")
    private Long materiid;
    /**
     * modifiedDate is a Long here but a String in PelbelioFeedbackItem, so the same key name
     * carries a different JSON type in each model.
     */
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("namamateri")
    private String namamateri;
    @SerializedName("waktuselesai")
    private Long waktuselesai;

    public Long getCreateDate() {
        return createDate;
    }

    public Long getMateriid() {
        return materiid;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getNamamateri() {
        return namamateri;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setMateriid(Long materiid) {
        this.materiid = materiid;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNamamateri(String namamateri) {
        this.namamateri = namamateri;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
}
