/*
 * Holds one voucher record that Gson reads from or writes to JSON. Each field is bound to the JSON
 * key in its @SerializedName annotation and has a plain getter and setter. Gson fills the fields
 * directly, so the setters only matter for code that builds or edits a voucher by hand. The class
 * keeps no rules between fields: nothing checks one value against another or derives one from
 * another.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Voucher {
    @SerializedName("carapakai")
    private String carapakai;
    /**
     * The id fields here are primitive long, so a key missing from the JSON leaves them at 0
     * rather than null. That 0 can't be told apart from a real value of 0.
     */
    @SerializedName("fiturId")
    private long fiturId;
    /**
     * Boxed, unlike the ids, so a missing "jumlah" key leaves it null. Unboxing getJumlah() into
     * an int then throws NullPointerException.
     */
    @SerializedName("jumlah")
    private Integer jumlah;
    @SerializedName("keterangan")
    private String keterangan;
    @SerializedName("kodeVoucher")
    private String kodeVoucher;
    /**
     * Also boxed, so it can be null as well as true or false. Its accessors drop the "is" and are
     * named getMasaBerlaku and setMasaBerlaku.
     */
    @SerializedName("isMasaBerlaku")
    private Boolean isMasaBerlaku;
    @SerializedName("masaBerlakuAkhir")
    private String masaBerlakuAkhir;
    /**
     * masaBerlakuAkhir and masaBerlakuAkhirLong are separate fields filled from separate keys, and
     * setting one never updates the other. Code that edits a voucher by hand must set both to keep
     * them matching, and the same holds for the masaBerlakuAwal pair.
     */
    @SerializedName("masaBerlakuAkhirLong")
    private long masaBerlakuAkhirLong;
    @SerializedName("masaBerlakuAwal")
    private String masaBerlakuAwal;
    @SerializedName("masaBerlakuAwalLong")
    private long masaBerlakuAwalLong;
    @SerializedName("namaFitur")
    private String namaFitur;
    @SerializedName("namaVoucher")
    private String namaVoucher;
    @SerializedName("subsVoucherId")
    private long subsVoucherId;
    @SerializedName("voucherId")
    private long voucherId;

    public String getCarapakai() {
        return carapakai;
    }

    public void setCarapakai(String carapakai) {
        this.carapakai = carapakai;
    }

    public long getFiturId() {
        return fiturId;
    }

    public void setFiturId(long fiturId) {
        this.fiturId = fiturId;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKodeVoucher() {
        return kodeVoucher;
    }

    public void setKodeVoucher(String kodeVoucher) {
        this.kodeVoucher = kodeVoucher;
    }

    public Boolean getMasaBerlaku() {
        return isMasaBerlaku;
    }

    public void setMasaBerlaku(Boolean masaBerlaku) {
        this.isMasaBerlaku = masaBerlaku;
    }

    public String getMasaBerlakuAkhir() {
        return masaBerlakuAkhir;
    }

    public void setMasaBerlakuAkhir(String masaBerlakuAkhir) {
        this.masaBerlakuAkhir = masaBerlakuAkhir;
    }

    public long getMasaBerlakuAkhirLong() {
        return masaBerlakuAkhirLong;
    }

    public void setMasaBerlakuAkhirLong(long masaBerlakuAkhirLong) {
        this.masaBerlakuAkhirLong = masaBerlakuAkhirLong;
    }

    public String getMasaBerlakuAwal() {
        return masaBerlakuAwal;
    }

    public void setMasaBerlakuAwal(String masaBerlakuAwal) {
        this.masaBerlakuAwal = masaBerlakuAwal;
    }

    public long getMasaBerlakuAwalLong() {
        return masaBerlakuAwalLong;
    }

    public void setMasaBerlakuAwalLong(long masaBerlakuAwalLong) {
        this.masaBerlakuAwalLong = masaBerlakuAwalLong;
    }

    public String getNamaFitur() {
        return namaFitur;
    }

    public void setNamaFitur(String namaFitur) {
        this.namaFitur = namaFitur;
    }

    public String getNamaVoucher() {
        return namaVoucher;
    }

    public void setNamaVoucher(String namaVoucher) {
        this.namaVoucher = namaVoucher;
    }

    public long getSubsVoucherId() {
        return subsVoucherId;
    }

    public void setSubsVoucherId(long subsVoucherId) {
        this.subsVoucherId = subsVoucherId;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}
