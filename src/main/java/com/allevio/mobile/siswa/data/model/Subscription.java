/*
 * Holds one record decoded by Gson, where each @SerializedName key ties a private field to the
 * JSON key of the same spelling, with plain getters and setters for each field. The class declares
 * no constructor, so Gson builds it through the implicit no-argument constructor and then writes
 * the fields by reflection. Setters only store values: nothing here checks, converts or links one
 * field to another.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    /**
     * String fields stay null when their key is absent from the JSON.
     */
    @SerializedName("carapakai")
    private String carapakai;

    @SerializedName("coverURL")
    private String coverURL;

    /**
     * The id, count and date fields are primitives, so a missing or null JSON key leaves them at
     * 0. For example, a response without "paketId" gives getPaketId() == 0, and code reading these
     * fields cannot tell an absent value from a real zero.
     */
    @SerializedName("fiturId")
    private long fiturId;

    @SerializedName("iconURL")
    private String iconURL;

    @SerializedName("jumlah")
    private int jumlah;

    @SerializedName("keterangan")
    private String keterangan;

    @SerializedName("kodeVoucher")
    private String kodeVoucher;

    @SerializedName("namaFitur")
    private String namaFitur;

    @SerializedName("namaPaket")
    private String namaPaket;

    @SerializedName("paketId")
    private long paketId;

    @SerializedName("subsVoucherId")
    private long subsVoucherId;

    /**
     * Kept as a raw long exactly as sent. No unit or time zone is applied here, so any formatting
     * happens in the caller.
     */
    @SerializedName("tanggalKadaluarsa")
    private long tanggalKadaluarsa;

    @SerializedName("voucherId")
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
