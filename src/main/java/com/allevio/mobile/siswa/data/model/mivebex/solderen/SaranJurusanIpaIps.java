/*
 * Groups a kelompokriasecid, a long and a short name, a penjurusansmaid, a Long persentase and a
 * persentasepenjurusansmaid, bound from JSON by Gson and usable with Java serialization; it has
 * only getters and setters.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the field list alters the derived id and
 * breaks reading instances serialized before the change.
 */
public class SaranJurusanIpaIps implements Serializable {

    @SerializedName("kelompokriasecid")
    private String kelompokriasecid;
    @SerializedName("namapanjang")
    private String namapanjang;
    @SerializedName("namapendek")
    private String namapendek;
    @SerializedName("penjurusansmaid")
    private String penjurusansmaid;
    /**
     * The only numeric field; it is null when the JSON lacks the key, so unboxing it, e.g. in
     * persentase > 50, throws NullPointerException.
     */
    @SerializedName("persentase")
    private Long persentase;
    @SerializedName("persentasepenjurusansmaid")
    private String persentasepenjurusansmaid;

    public String getKelompokriasecid() {
        return kelompokriasecid;
    }

    public String getNamapanjang() {
        return namapanjang;
    }

    public String getNamapendek() {
        return namapendek;
    }

    public String getPenjurusansmaid() {
        return penjurusansmaid;
    }

    public Long getPersentase() {
        return persentase;
    }

    public String getPersentasepenjurusansmaid() {
        return persentasepenjurusansmaid;
    }

    public void setKelompokriasecid(String kelompokriasecid) {
        this.kelompokriasecid = kelompokriasecid;
    }

    public void setNamapanjang(String namapanjang) {
        this.namapanjang = namapanjang;
    }

    public void setNamapendek(String namapendek) {
        this.namapendek = namapendek;
    }

    public void setPenjurusansmaid(String penjurusansmaid) {
        this.penjurusansmaid = penjurusansmaid;
    }

    public void setPersentase(Long persentase) {
        this.persentase = persentase;
    }

    public void setPersentasepenjurusansmaid(String persentasepenjurusansmaid) {
        this.persentasepenjurusansmaid = persentasepenjurusansmaid;
    }
}
