/*
 * Holds two Integer counts and a name as Gson maps them. It is built through the three-argument
 * constructor or filled field by field through the setters.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class JalurPendaftaran {

    @SerializedName("jumlahpendaftar")
    private Integer jumlahpendaftar;
    @SerializedName("jumlahkuota")
    private Integer jumlahkuota;
    @SerializedName("namakuota")
    private String namakuota;

    /**
     * Parameters come in the order jumlahpendaftar, then jumlahkuota. Swapping the two Integer
     * arguments compiles and stores each count in the other field.
     */
    public JalurPendaftaran(Integer jumlahpendaftar, Integer jumlahkuota, String namakuota) {
        this.jumlahpendaftar = jumlahpendaftar;
        this.jumlahkuota = jumlahkuota;
        this.namakuota = namakuota;
    }

    public Integer getJumlahkuota() {
        return jumlahkuota;
    }

    public Integer getJumlahpendaftar() {
        return jumlahpendaftar;
    }

    public String getNamakuota() {
        return namakuota;
    }

    public void setJumlahkuota(Integer jumlahkuota) {
        this.jumlahkuota = jumlahkuota;
    }

    public void setJumlahpendaftar(Integer jumlahpendaftar) {
        this.jumlahpendaftar = jumlahpendaftar;
    }

    public void setNamakuota(String namakuota) {
        this.namakuota = namakuota;
    }
}
