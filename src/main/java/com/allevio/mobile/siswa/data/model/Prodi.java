/*
 * Gson model for one programme entry: a String id and a name, each with a plain getter and setter.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Prodi {

    @SerializedName("namaprodijurusan")
    private String namaprodijurusan;

    @SerializedName("prodijurusanid")
    private String prodijurusanid;

    public String getNamaprodijurusan() {
        return namaprodijurusan;
    }

    public String getProdijurusanid() {
        return prodijurusanid;
    }

    public void setNamaprodijurusan(String namaprodijurusan) {
        this.namaprodijurusan = namaprodijurusan;
    }

    public void setProdijurusanid(String prodijurusanid) {
        this.prodijurusanid = prodijurusanid;
    }
}
