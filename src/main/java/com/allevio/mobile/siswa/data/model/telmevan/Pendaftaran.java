/*
 * Holds one registration record bound from JSON by Gson through the @SerializedName strings, and
 * exposes each value through a getter and setter that neither validates nor derives anything. The
 * price numbers are separate fields, so nothing here keeps hargaBayarSetelahVoucher consistent
 * with harga and potonganVoucher; callers read whatever the source sent.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

public class Pendaftaran {

    @SerializedName("foto")
    private String foto;
    /**
     * harga, hargaBayarSetelahVoucher, jumlahPeserta and potonganVoucher are boxed Integer and may
     * be null, so assigning one to an int throws NullPointerException; test for null first.
     */
    @SerializedName("harga")
    private Integer harga;
    @SerializedName("hargaBayarSetelahVoucher")
    private Integer hargaBayarSetelahVoucher;
    @SerializedName("jumlahPeserta")
    private Integer jumlahPeserta;
    @SerializedName("kodeTransaksi")
    private String kodeTransaksi;
    @SerializedName("lokasi")
    private String lokasi;
    @SerializedName("namaInstitusi")
    private String namaInstitusi;
    @SerializedName("namaSeltedor")
    private String namaSeltedor;
    /**
     * pendaftarTelmeVanId is a primitive long, so it reads 0 when the key is absent or never set,
     * and 0 cannot be told apart from a real identifier of 0.
     */
    @SerializedName("pendaftarTelmeVanId")
    private long pendaftarTelmeVanId;
    @SerializedName("potonganVoucher")
    private Integer potonganVoucher;
    /**
     * statusVoucher is a free-form String; no set of allowed values is enforced here.
     */
    @SerializedName("statusVoucher")
    private String statusVoucher;

    public String getFoto() {
        return foto;
    }

    public Integer getHarga() {
        return harga;
    }

    public Integer getHargaBayarSetelahVoucher() {
        return hargaBayarSetelahVoucher;
    }

    public Integer getJumlahPeserta() {
        return jumlahPeserta;
    }

    public String getKodeTransaksi() {
        return kodeTransaksi;
    }

    public String getLokasi() {
        return lokasi;
    }

    public String getNamaInstitusi() {
        return namaInstitusi;
    }

    public String getNamaSeltedor() {
        return namaSeltedor;
    }

    public long getPendaftarTelmeVanId() {
        return pendaftarTelmeVanId;
    }

    public Integer getPotonganVoucher() {
        return potonganVoucher;
    }

    public String getStatusVoucher() {
        return statusVoucher;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public void setHargaBayarSetelahVoucher(Integer hargaBayarSetelahVoucher) {
        this.hargaBayarSetelahVoucher = hargaBayarSetelahVoucher;
    }

    public void setJumlahPeserta(Integer jumlahPeserta) {
        this.jumlahPeserta = jumlahPeserta;
    }

    public void setKodeTransaksi(String kodeTransaksi) {
        this.kodeTransaksi = kodeTransaksi;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public void setNamaInstitusi(String namaInstitusi) {
        this.namaInstitusi = namaInstitusi;
    }

    public void setNamaSeltedor(String namaSeltedor) {
        this.namaSeltedor = namaSeltedor;
    }

    public void setPendaftarTelmeVanId(long pendaftarTelmeVanId) {
        this.pendaftarTelmeVanId = pendaftarTelmeVanId;
    }

    public void setPotonganVoucher(Integer potonganVoucher) {
        this.potonganVoucher = potonganVoucher;
    }

    public void setStatusVoucher(String statusVoucher) {
        this.statusVoucher = statusVoucher;
    }
}
