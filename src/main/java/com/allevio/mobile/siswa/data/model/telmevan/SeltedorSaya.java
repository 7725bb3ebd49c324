/*
 * Holds one of the user's own registration records as bound from JSON by Gson through the
 * @SerializedName keys, with price, quantity, status and the linked institution and listing. It
 * implements Serializable so the object can travel whole through Java serialization, and its
 * getters and setters move values in and out unchanged, with no validation or derived values.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape; adding,
 * removing or retyping a field changes it, and reading bytes written before such a change throws
 * InvalidClassException.
 */
public class SeltedorSaya implements Serializable {

    /**
     * createDate and pendaftarTelmeVanId are primitive long and read 0 when unset. Every other
     * number here is boxed and may be null, and unboxing a null throws NullPointerException.
     */
    @SerializedName("createDate")
    private long createDate;
    /**
     * eventInstitusiId, like institusiId and seltedorId, is a nullable Long; null means the key
     * was absent or null in the JSON.
     */
    @SerializedName("eventInstitusiId")
    private Long eventInstitusiId;
    @SerializedName("foto")
    private String foto;
    /**
     * hargaSatuan, hargaTotal, jumlah, jumlahPeserta and potonganHarga are each stored as
     * received; no code here checks that hargaTotal matches hargaSatuan times jumlah or applies
     * potonganHarga.
     */
    @SerializedName("hargaSatuan")
    private Integer hargaSatuan;
    @SerializedName("hargaTotal")
    private Integer hargaTotal;
    @SerializedName("institusiId")
    private Long institusiId;
    @SerializedName("jumlah")
    private Integer jumlah;
    @SerializedName("jumlahPeserta")
    private Integer jumlahPeserta;
    @SerializedName("kategori")
    private String kategori;
    /**
     * seltedorId and institusiId are Long objects, so compare them with equals. Using == outside
     * -128..127 compares references and may be false for equal values.
     */
    @SerializedName("seltedorId")
    private Long seltedorId;
    @SerializedName("lokasi")
    private String lokasi;
    @SerializedName("namaInstitusi")
    private String namaInstitusi;
    @SerializedName("namaSeltedor")
    private String namaSeltedor;
    @SerializedName("pendaftarTelmeVanId")
    private long pendaftarTelmeVanId;
    @SerializedName("potonganHarga")
    private Integer potonganHarga;
    /**
     * status and tipePendaftar may be null, so a comparison written as "X".equals(status) returns
     * false in that case while status.equals("X") throws NullPointerException.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("tipePendaftar")
    private String tipePendaftar;

    public long getCreateDate() {
        return createDate;
    }

    public Long getEventInstitusiId() {
        return eventInstitusiId;
    }

    public String getFoto() {
        return foto;
    }

    public Integer getHargaSatuan() {
        return hargaSatuan;
    }

    public Integer getHargaTotal() {
        return hargaTotal;
    }

    public Long getInstitusiId() {
        return institusiId;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public Integer getJumlahPeserta() {
        return jumlahPeserta;
    }

    public String getKategori() {
        return kategori;
    }

    public Long getSeltedorId() {
        return seltedorId;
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

    public Integer getPotonganHarga() {
        return potonganHarga;
    }

    public String getStatus() {
        return status;
    }

    public String getTipePendaftar() {
        return tipePendaftar;
    }

    /**
     * setCreateDate and setPendaftarTelmeVanId take a primitive long, so passing a null Long
     * unboxes it at the call site and throws NullPointerException before the field is touched.
     */
    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setEventInstitusiId(Long eventInstitusiId) {
        this.eventInstitusiId = eventInstitusiId;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setHargaSatuan(Integer hargaSatuan) {
        this.hargaSatuan = hargaSatuan;
    }

    public void setHargaTotal(Integer hargaTotal) {
        this.hargaTotal = hargaTotal;
    }

    public void setInstitusiId(Long institusiId) {
        this.institusiId = institusiId;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public void setJumlahPeserta(Integer jumlahPeserta) {
        this.jumlahPeserta = jumlahPeserta;
    }

    public void setKategori(String kategori) {
        this.kategori = kategori;
    }

    public void setSeltedorId(Long seltedorId) {
        this.seltedorId = seltedorId;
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

    public void setPotonganHarga(Integer potonganHarga) {
        this.potonganHarga = potonganHarga;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every setter overwrites its field unconditionally, so a serialized copy written earlier
     * keeps the old values.
     */
    public void setTipePendaftar(String tipePendaftar) {
        this.tipePendaftar = tipePendaftar;
    }
}
