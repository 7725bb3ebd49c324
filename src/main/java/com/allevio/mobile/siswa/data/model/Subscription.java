package com.allevio.mobile.siswa.data.model;

import annotation.NameAlias;

public class Subscription {

    @NameAlias("carapakai")
    private String carapakai;

    @NameAlias("coverURL")
    private String coverURL;

    /**
     * The ids, jumlah and tanggalKadaluarsa are primitives. A value that is never set reads as 0
     * and cannot be told apart from a real zero.
     */
    @NameAlias("fiturId")
    private long fiturId;

    @NameAlias("iconURL")
    private String iconURL;

    @NameAlias("jumlah")
    private int jumlah;

    @NameAlias("keterangan")
    private String keterangan;

    @NameAlias("kodeVoucher")
    private String kodeVoucher;

    @NameAlias("namaFitur")
    private String namaFitur;

    @NameAlias("namaPaket")
    private String namaPaket;

    @NameAlias("paketId")
    private long paketId;

    @NameAlias("subsVoucherId")
    private long subsVoucherId;

    /**
     * This is a raw long with no unit or conversion applied here, so callers must format it
     * themselves.
     */
    @NameAlias("tanggalKadaluarsa")
    private long tanggalKadaluarsa;

    @NameAlias("voucherId")
    private long voucherId;

    public String getCarapakai() {
        return carapakai;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public long getFiturId() {
        return fiturId;
    }

    public String getIconURL() {
        return iconURL;
    }

    public int getJumlah() {
        return jumlah;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getKodeVoucher() {
        return kodeVoucher;
    }

    public String getNamaFitur() {
        return namaFitur;
    }

    public String getNamaPaket() {
        return namaPaket;
    }

    public long getPaketId() {
        return paketId;
    }

    public long getSubsVoucherId() {
        return subsVoucherId;
    }

    public long getTanggalKadaluarsa() {
        return tanggalKadaluarsa;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setCarapakai(String carapakai) {
        this.carapakai = carapakai;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setFiturId(long fiturId) {
        this.fiturId = fiturId;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setJumlah(int jumlah) {
        this.jumlah = jumlah;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public void setKodeVoucher(String kodeVoucher) {
        this.kodeVoucher = kodeVoucher;
    }

    public void setNamaFitur(String namaFitur) {
        this.namaFitur = namaFitur;
    }

    public void setNamaPaket(String namaPaket) {
        this.namaPaket = namaPaket;
    }

    public void setPaketId(long paketId) {
        this.paketId = paketId;
    }

    public void setSubsVoucherId(long subsVoucherId) {
        this.subsVoucherId = subsVoucherId;
    }

    public void setTanggalKadaluarsa(long tanggalKadaluarsa) {
        this.tanggalKadaluarsa = tanggalKadaluarsa;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}
