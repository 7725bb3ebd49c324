/*
 * A plain question summary that Gson fills from JSON by the SerializedName keys. It holds six
 * boxed fields with pass-through getters and setters. None of the fields is primitive, so any key
 * missing from the JSON leaves its field null, and callers must check before unboxing.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class SoalTerbaru {

    @SerializedName("harga")
    private Integer harga;
    @SerializedName("jenjang")
    private String jenjang;
    @SerializedName("judulPertanyaan")
    private String judulPertanyaan;
    @SerializedName("mataPelajaran")
    private String mataPelajaran;
    /**
     * A boxed Long, so getPertanyaanId can return null. Comparing two ids with == compares object
     * references, not values; use equals instead.
     */
    @SerializedName("pertanyaanId")
    private Long pertanyaanId;
    /**
     * Stored exactly as received. This class does no unit conversion or countdown on it.
     */
    @SerializedName("sisaWaktu")
    private Long sisaWaktu;

    public Integer getHarga() {
        return harga;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public String getJenjang() {
        return jenjang;
    }

    public void setJenjang(String jenjang) {
        this.jenjang = jenjang;
    }

    public String getJudulPertanyaan() {
        return judulPertanyaan;
    }

    public void setJudulPertanyaan(String judulPertanyaan) {
        this.judulPertanyaan = judulPertanyaan;
    }

    public String getMataPelajaran() {
        return mataPelajaran;
    }

    public void setMataPelajaran(String mataPelajaran) {
        this.mataPelajaran = mataPelajaran;
    }

    public Long getPertanyaanId() {
        return pertanyaanId;
    }

    public void setPertanyaanId(Long pertanyaanId) {
        this.pertanyaanId = pertanyaanId;
    }

    public Long getSisaWaktu() {
        return sisaWaktu;
    }

    public void setSisaWaktu(Long sisaWaktu) {
        this.sisaWaktu = sisaWaktu;
    }

}
