/*
 * A subscription purchase transaction that Gson fills from JSON and that, being Serializable, can
 * be passed whole through an Intent extra or Bundle. The accessors only pass values through. The
 * class computes nothing, so any relation between the price fields is left to the sender of the
 * JSON. Every field is a boxed or String type, so any missing key yields null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that id, and data serialized by the older form then fails to
 * deserialize with InvalidClassException.
 */
public class SubsTransaksi implements Serializable {

    @SerializedName("biayaTransaksi")
    private Integer biayaTransaksi;
    @SerializedName("coverURL")
    private String coverURL;
    /**
     * Stored as received from the JSON. Nothing here checks it against hargaAwal, potongan or
     * biayaTransaksi.
     */
    @SerializedName("hargaAkhir")
    private Integer hargaAkhir;
    @SerializedName("hargaAwal")
    private Integer hargaAwal;
    @SerializedName("jumlahVoucher")
    private Integer jumlahVoucher;
    @SerializedName("metodePembayaran")
    private String metodePembayaran;
    @SerializedName("namaFitur")
    private String namaFitur;
    @SerializedName("namaPaket")
    private String namaPaket;
    @SerializedName("paketId")
    private Long paketId;
    @SerializedName("potongan")
    private Integer potongan;
    @SerializedName("statusTransaksi")
    private String statusTransaksi;
    /**
     * Kept as the raw Long from the JSON, with no date conversion in this class.
     */
    @SerializedName("tanggal")
    private Long tanggal;
    @SerializedName("transactionId")
    private Long transactionId;

    public Integer getBiayaTransaksi() {
        return biayaTransaksi;
    }

    public void setBiayaTransaksi(Integer biayaTransaksi) {
        this.biayaTransaksi = biayaTransaksi;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * Returns null when the JSON omitted hargaAkhir. Unboxing it for arithmetic or formatting
     * would then throw NullPointerException.
     */
    public Integer getHargaAkhir() {
        return hargaAkhir;
    }

    public void setHargaAkhir(Integer hargaAkhir) {
        this.hargaAkhir = hargaAkhir;
    }

    public Integer getHargaAwal() {
        return hargaAwal;
    }

    public void setHargaAwal(Integer hargaAwal) {
        this.hargaAwal = hargaAwal;
    }

    public Integer getJumlahVoucher() {
        return jumlahVoucher;
    }

    public void setJumlahVoucher(Integer jumlahVoucher) {
        this.jumlahVoucher = jumlahVoucher;
    }

    public String getMetodePembayaran() {
        return metodePembayaran;
    }

    public void setMetodePembayaran(String metodePembayaran) {
        this.metodePembayaran = metodePembayaran;
    }

    public String getNamaFitur() {
        return namaFitur;
    }

    public void setNamaFitur(String namaFitur) {
        this.namaFitur = namaFitur;
    }

    public String getNamaPaket() {
        return namaPaket;
    }

    public void setNamaPaket(String namaPaket) {
        this.namaPaket = namaPaket;
    }

    public Long getPaketId() {
        return paketId;
    }

    public void setPaketId(Long paketId) {
        this.paketId = paketId;
    }

    public Integer getPotongan() {
        return potongan;
    }

    public void setPotongan(Integer potongan) {
        this.potongan = potongan;
    }

    public String getStatusTransaksi() {
        return statusTransaksi;
    }

    public void setStatusTransaksi(String statusTransaksi) {
        this.statusTransaksi = statusTransaksi;
    }

    public Long getTanggal() {
        return tanggal;
    }

    public void setTanggal(Long tanggal) {
        this.tanggal = tanggal;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }
}
