/*
 * Holds one mapel's progress figures, bound to JSON keys by Gson. It is Serializable so it can be
 * passed whole between Android components. It only stores values and computes no count or ratio,
 * so any progress shown is worked out by the caller.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapelProgress implements Serializable {
    @SerializedName("icon")
    private String icon;
    /**
     * All counts are boxed Longs that stay null when their key is missing, so arithmetic on them
     * must check for null first. The key jumlahLatihan has a capital L while jumlahmateri has
     * none, and a JSON key spelled differently will not bind.
     */
    @SerializedName("jumlahLatihan")
    private Long jumlahLatihan;
    @SerializedName("jumlahmateri")
    private Long jumlahmateri;
    /**
     * Like the counts, lamawaktulatihanLong is a boxed Long that may be null. This class does not
     * fix its unit.
     */
    @SerializedName("lamawaktulatihanLong")
    private Long lamawaktulatihanLong;
    @SerializedName("mapelid")
    private Long mapelid;
    @SerializedName("materitelahdikerjakan")
    private Long materitelahdikerjakan;
    @SerializedName("namamapel")
    private String namamapel;

    public String getIcon() {
        return icon;
    }

    public Long getJumlahLatihan() {
        return jumlahLatihan;
    }

    public Long getJumlahmateri() {
        return jumlahmateri;
    }

    public Long getLamawaktulatihanLong() {
        return lamawaktulatihanLong;
    }

    public Long getMapelid() {
        return mapelid;
    }

    public Long getMateritelahdikerjakan() {
        return materitelahdikerjakan;
    }

    public String getNamamapel() {
        return namamapel;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumlahLatihan(Long jumlahLatihan) {
        this.jumlahLatihan = jumlahLatihan;
    }

    public void setJumlahmateri(Long jumlahmateri) {
        this.jumlahmateri = jumlahmateri;
    }

    public void setLamawaktulatihanLong(Long lamawaktulatihanLong) {
        this.lamawaktulatihanLong = lamawaktulatihanLong;
    }

    public void setMapelid(Long mapelid) {
        this.mapelid = mapelid;
    }

    public void setMateritelahdikerjakan(Long materitelahdikerjakan) {
        this.materitelahdikerjakan = materitelahdikerjakan;
    }

    public void setNamamapel(String namamapel) {
        this.namamapel = namamapel;
    }
}
