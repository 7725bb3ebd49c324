/*
 * Holds the saved state of one modul attempt, bound to JSON keys by Gson, with a getter and setter
 * for each field. Unlike several of its siblings in this package, it implements neither
 * Serializable nor Parcelable, so it cannot go into a Bundle as an object without conversion.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

public class KerjaModul {
    @SerializedName("kerjamodulid")
    private Long kerjamodulid;
    /**
     * A boxed Long, so a missing key leaves it null. Unboxing it for use as an index then throws
     * NullPointerException.
     */
    @SerializedName("lastkontenindex")
    private Long lastkontenindex;
    @SerializedName("modulid")
    private Long modulid;
    @SerializedName("statusmodul")
    private String statusmodul;
    /**
     * waktuselesai and waktuselesaiLong come from two keys and are stored apart. Neither setter
     * updates the other field.
     */
    @SerializedName("waktuselesai")
    private String waktuselesai;
    @SerializedName("waktuselesaiLong")
    private Long waktuselesaiLong;

    public Long getKerjamodulid() {
        return kerjamodulid;
    }

    public Long getLastkontenindex() {
        return lastkontenindex;
    }

    public Long getModulid() {
        return modulid;
    }

    public String getStatusmodul() {
        return statusmodul;
    }

    public String getWaktuselesai() {
        return waktuselesai;
    }

    public Long getWaktuselesaiLong() {
        return waktuselesaiLong;
    }

    public void setKerjamodulid(Long kerjamodulid) {
        this.kerjamodulid = kerjamodulid;
    }

    public void setLastkontenindex(Long lastkontenindex) {
        this.lastkontenindex = lastkontenindex;
    }

    public void setModulid(Long modulid) {
        this.modulid = modulid;
    }

    public void setStatusmodul(String statusmodul) {
        this.statusmodul = statusmodul;
    }

    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

    public void setWaktuselesaiLong(Long waktuselesaiLong) {
        this.waktuselesaiLong = waktuselesaiLong;
    }
}
