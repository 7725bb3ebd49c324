package com.allevio.mobile.siswa.data.model.telmevan;

import annotation.NameAlias;

/**
 * Not Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
public class Pendaftaran {

    @NameAlias("foto")
    private String foto;
    /**
     * harga, potonganVoucher and hargaBayarSetelahVoucher are each set on their own. Nothing here
     * derives the post-voucher price, so updating harga or potonganVoucher leaves
     * hargaBayarSetelahVoucher unchanged. All three are boxed and may be null.
     */
    @NameAlias("harga")
    private Integer harga;
    @NameAlias("hargaBayarSetelahVoucher")
    private Integer hargaBayarSetelahVoucher;
    @NameAlias("jumlahPeserta")
    private Integer jumlahPeserta;
    @NameAlias("kodeTransaksi")
    private String kodeTransaksi;
    @NameAlias("lokasi")
    private String lokasi;
    @NameAlias("namaInstitusi")
    private String namaInstitusi;
    @NameAlias("namaSeltedor")
    private String namaSeltedor;
    /**
     * Primitive long, so it reads 0 when never set, and 0 looks the same as absent.
     */
    @NameAlias("pendaftarTelmeVanId")
    private long pendaftarTelmeVanId;
    @NameAlias("potonganVoucher")
    private Integer potonganVoucher;
    @NameAlias("statusVoucher")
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
