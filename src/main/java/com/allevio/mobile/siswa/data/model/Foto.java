package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * No constructor is declared, so all four fields start null until their setters run. Every field,
 * fotoKampusId included, is a String.
 */
public class Foto {

    @b_2("fotoKampusId")
    private String fotoKampusId;
    @b_2("fotoKampusKecil")
    private String fotoKampusKecil;
    @b_2("fotoKampusNormal")
    private String fotoKampusNormal;
    @b_2("fotoKampusSrc")
    private String fotoKampusSrc;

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
