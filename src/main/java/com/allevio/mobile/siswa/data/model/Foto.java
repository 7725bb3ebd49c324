/*
 * Holds four Gson-mapped String values for one record: fotoKampusId, fotoKampusKecil,
 * fotoKampusNormal and fotoKampusSrc. No constructor is declared, so the default one leaves every
 * field null until Gson or a setter fills it.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Foto {

    @SerializedName("fotoKampusId")
    private String fotoKampusId;
    @SerializedName("fotoKampusKecil")
    private String fotoKampusKecil;
    @SerializedName("fotoKampusNormal")
    private String fotoKampusNormal;
    @SerializedName("fotoKampusSrc")
    private String fotoKampusSrc;

    /**
     * Each getter returns the stored value unchanged, which is null when the JSON had no such key.
     */
    public String getFotoKampusId() {
        return fotoKampusId;
    }

    public String getFotoKampusKecil() {
        return fotoKampusKecil;
    }

    public String getFotoKampusNormal() {
        return fotoKampusNormal;
    }

    public String getFotoKampusSrc() {
        return fotoKampusSrc;
    }

    public void setFotoKampusId(String fotoKampusId) {
        this.fotoKampusId = fotoKampusId;
    }

    public void setFotoKampusKecil(String fotoKampusKecil) {
        this.fotoKampusKecil = fotoKampusKecil;
    }

    public void setFotoKampusNormal(String fotoKampusNormal) {
        this.fotoKampusNormal = fotoKampusNormal;
    }

    public void setFotoKampusSrc(String fotoKampusSrc) {
        this.fotoKampusSrc = fotoKampusSrc;
    }
}
