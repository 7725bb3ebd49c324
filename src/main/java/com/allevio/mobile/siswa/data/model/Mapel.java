/*
 * Serializable holder of seven strings: jenjang, kelasId, namaKelas, mapelId, namaMapel,
 * namaPendek and icon. Instances come either from the empty constructor plus setters or from the
 * seven-argument constructor. Every field is a mutable String and may be null.
 */
package com.allevio.mobile.siswa.data.model;

import java.io.Serializable;

/**
 * Java serialization can store or pass the object as a whole, and no custom handling is needed
 * because all fields are Strings.
 */
public class Mapel implements Serializable {
    private String jenjang;
    private String kelasId;
    private String namaKelas;
    private String mapelId, namaMapel, namaPendek;
    private String icon;

    public Mapel() {
    }

    public String getIcon() {
        return this.icon;
    }

    public String getJenjang() {
        return jenjang;
    }

    public String getKelasId() {
        return kelasId;
    }

    public String getMapelId() {
        return mapelId;
    }

    public String getNamaKelas() {
        return namaKelas;
    }

    public String getNamaMapel() {
        return namaMapel;
    }

    public String getNamaPendek() {
        return namaPendek;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJenjang(String jenjang) {
        this.jenjang = jenjang;
    }

    public void setKelasId(String kelasId) {
        this.kelasId = kelasId;
    }

    public void setMapelId(String mapelId) {
        this.mapelId = mapelId;
    }

    public void setNamaKelas(String namaKelas) {
        this.namaKelas = namaKelas;
    }

    public void setNamaMapel(String namaMapel) {
        this.namaMapel = namaMapel;
    }

    public void setNamaPendek(String namaPendek) {
        this.namaPendek = namaPendek;
    }

    /**
     * Debug text naming every field in turn; a null field prints as the word null, for example
     * jenjang: null, kelasId: 7, and so on.
     */
    @Override
    public String toString() {
        return "jenjang: " + getJenjang() + ", kelasId: " + this.kelasId + ", namaKelas: " + getNamaKelas() + ", mapelId: " + getMapelId() + ", namaMapel: " + getNamaMapel() + ", namaPendek: " + getNamaPendek() + ", icon: " + getIcon();
    }

    /**
     * Arguments are positional in the order jenjang, kelasId, namaKelas, mapelId, namaMapel,
     * namaPendek, icon. Since all seven are Strings, swapping two still compiles but stores each
     * value in the other's field.
     */
    public Mapel(String jenjang, String kelasId, String namaKelas, String mapelId, String namaMapel, String namaPendek, String icon) {
        this.jenjang = jenjang;
        this.kelasId = kelasId;
        this.namaKelas = namaKelas;
        this.mapelId = mapelId;
        this.namaMapel = namaMapel;
        this.namaPendek = namaPendek;
        this.icon = icon;
    }
}
