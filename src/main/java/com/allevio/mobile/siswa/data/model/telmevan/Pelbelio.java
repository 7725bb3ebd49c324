/*
 * Carries four JSON string values that Gson binds by the exact keys in @SerializedName, with
 * getters and setters that pass values through unchanged.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

public class Pelbelio {

    @SerializedName("detail")
    private String detail;
    @SerializedName("foto")
    private String foto;
    @SerializedName("nama")
    private String nama;
    /**
     * The field pelbelio shares its name with the class; a missing key leaves it null, as for the
     * other three.
     */
    @SerializedName("pelbelio")
    private String pelbelio;

    public String getDetail() {
        return detail;
    }

    public String getFoto() {
        return foto;
    }

    public String getNama() {
        return nama;
    }

    public String getPelbelio() {
        return pelbelio;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPelbelio(String pelbelio) {
        this.pelbelio = pelbelio;
    }
}
