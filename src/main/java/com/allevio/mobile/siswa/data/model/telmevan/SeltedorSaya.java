package com.allevio.mobile.siswa.data.model.telmevan;

import annotation.NameAlias;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID. Any field change alters the computed id, and
 * earlier serialized copies then fail to load.
 */
public class SeltedorSaya implements Serializable {

    /**
     * createDate and pendaftarTelmeVanId are primitive long and read 0 when unset. Every other
     * number here is boxed and may be null, and unboxing a null throws NullPointerException.
     */
    @NameAlias("createDate")
    private long createDate;
    @NameAlias("eventInstitusiId")
    private Long eventInstitusiId;
    @NameAlias("foto")
    private String foto;
    /**
     * hargaSatuan, hargaTotal, jumlah and potonganHarga are stored independently. No setter
     * recomputes hargaTotal, so changing the others leaves it as it was. Integer caps at
     * 2,147,483,647.
     */
    @NameAlias("hargaSatuan")
    private Integer hargaSatuan;
    @NameAlias("hargaTotal")
    private Integer hargaTotal;
    @NameAlias("institusiId")
    private Long institusiId;
    @NameAlias("jumlah")
    private Integer jumlah;
    @NameAlias("jumlahPeserta")
    private Integer jumlahPeserta;
    @NameAlias("kategori")
    private String kategori;
    /**
     * seltedorId and institusiId are Long objects, so compare them with equals. Using == outside
     * -128..127 compares references and may be false for equal values.
     */
    @NameAlias("seltedorId")
    private Long seltedorId;
    @NameAlias("lokasi")
    private String lokasi;
    @NameAlias("namaInstitusi")
    private String namaInstitusi;
    @NameAlias("namaSeltedor")
    private String namaSeltedor;
    @NameAlias("pendaftarTelmeVanId")
    private long pendaftarTelmeVanId;
    @NameAlias("potonganHarga")
    private Integer potonganHarga;
    @NameAlias("status")
    private String status;
    @NameAlias("tipePendaftar")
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

    public void setTipePendaftar(String tipePendaftar) {
        this.tipePendaftar = tipePendaftar;
    }
}
