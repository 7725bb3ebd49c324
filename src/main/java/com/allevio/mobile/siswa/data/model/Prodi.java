package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * The id is a String, so compare it with equals. Both fields stay null until set.
 */
public class Prodi {

    @b_2("namaprodijurusan")
    private String namaprodijurusan;

    @b_2("prodijurusanid")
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
