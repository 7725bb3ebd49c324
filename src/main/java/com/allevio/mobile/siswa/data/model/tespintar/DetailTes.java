/*
 * Carries the detail of one test entry as Gson maps it from JSON: flags, names, texts, image
 * sources and several Long time values. It implements Serializable, so a whole instance can be
 * placed in a Bundle or Intent extra through Java serialization. Each field type (String, Boolean,
 * Long) is itself Serializable. There is no logic: fields are only read and written through
 * accessors, and any key absent from the JSON stays null.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing members changes it, and copies serialized under the old shape will not read back.
 */
public class DetailTes implements Serializable {
    @SerializedName("carapendaftaran")
    private String carapendaftaran;

    @SerializedName("deskripsikelujian")
    private String deskripsikelujian;

    @SerializedName("detailsyarat")
    private String detailsyarat;

    /**
     * The four Boolean flags below are nullable. A condition like if (detail.getIsRegis()) throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE or check for null
     * first.
     */
    @SerializedName("isRegis")
    private Boolean isRegis;

    @SerializedName("isterjadwal")
    private Boolean isterjadwal;

    @SerializedName("iswaktupendaftaran")
    private Boolean iswaktupendaftaran;

    @SerializedName("iswaktupengerjaan")
    private Boolean iswaktupengerjaan;

    @SerializedName("jeniskonfirmasi")
    private String jeniskonfirmasi;

    @SerializedName("kelompokujianid")
    private Long kelompokujianid;

    @SerializedName("linksyarat")
    private String linksyarat;

    @SerializedName("namaTryout")
    private String namaTryout;

    @SerializedName("namakelujian")
    private String namakelujian;

    /**
     * These two values are stored as received; this class neither converts nor compares them.
     */
    @SerializedName("pendaftaranbuka")
    private Long pendaftaranbuka;

    @SerializedName("pendaftarantutup")
    private Long pendaftarantutup;

    @SerializedName("posterimgSrc")
    private String posterimgSrc;

    @SerializedName("posterthumbnailSrc")
    private String posterthumbnailSrc;

    /**
     * Free text as received; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("tingkatsekolah")
    private String tingkatsekolah;

    /**
     * The key is tryoutId here but tryoutid in KelompokUjian. Gson matches keys case-sensitively,
     * so the two classes expect differently cased JSON.
     */
    @SerializedName("tryoutId")
    private Long tryoutId;

    /**
     * This field and waktuselesaikelujian use the same keys as the fields in KelompokUjian, so the
     * same JSON values parse into either class.
     */
    @SerializedName("waktumulaikelujian")
    private Long waktumulaikelujian;

    @SerializedName("waktuselesaikelujian")
    private Long waktuselesaikelujian;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public DetailTes() {
    }

    public String getCarapendaftaran() {
        return carapendaftaran;
    }

    public String getDeskripsikelujian() {
        return deskripsikelujian;
    }

    public String getDetailsyarat() {
        return detailsyarat;
    }

    /**
     * Named getIsRegis to match the field; the Boolean result can be null.
     */
    public Boolean getIsRegis() {
        return isRegis;
    }

    public Boolean getIsterjadwal() {
        return isterjadwal;
    }

    public Boolean getIswaktupendaftaran() {
        return iswaktupendaftaran;
    }

    public Boolean getIswaktupengerjaan() {
        return iswaktupengerjaan;
    }

    public String getJeniskonfirmasi() {
        return jeniskonfirmasi;
    }

    public Long getKelompokujianid() {
        return kelompokujianid;
    }

    public String getLinksyarat() {
        return linksyarat;
    }

    public String getNamaTryout() {
        return namaTryout;
    }

    public String getNamakelujian() {
        return namakelujian;
    }

    public Long getPendaftaranbuka() {
        return pendaftaranbuka;
    }

    public Long getPendaftarantutup() {
        return pendaftarantutup;
    }

    public String getPosterimgSrc() {
        return posterimgSrc;
    }

    public String getPosterthumbnailSrc() {
        return posterthumbnailSrc;
    }

    public String getStatus() {
        return status;
    }

    public String getTingkatsekolah() {
        return tingkatsekolah;
    }

    public Long getTryoutId() {
        return tryoutId;
    }

    public Long getWaktumulaikelujian() {
        return waktumulaikelujian;
    }

    public Long getWaktuselesaikelujian() {
        return waktuselesaikelujian;
    }

    public void setCarapendaftaran(String carapendaftaran) {
        this.carapendaftaran = carapendaftaran;
    }

    public void setDeskripsikelujian(String deskripsikelujian) {
        this.deskripsikelujian = deskripsikelujian;
    }

    public void setDetailsyarat(String detailsyarat) {
        this.detailsyarat = detailsyarat;
    }

    public void setIsRegis(Boolean isRegis) {
        this.isRegis = isRegis;
    }

    public void setIsterjadwal(Boolean isterjadwal) {
        this.isterjadwal = isterjadwal;
    }

    public void setIswaktupendaftaran(Boolean iswaktupendaftaran) {
        this.iswaktupendaftaran = iswaktupendaftaran;
    }

    public void setIswaktupengerjaan(Boolean iswaktupengerjaan) {
        this.iswaktupengerjaan = iswaktupengerjaan;
    }

    public void setJeniskonfirmasi(String jeniskonfirmasi) {
        this.jeniskonfirmasi = jeniskonfirmasi;
    }

    public void setKelompokujianid(Long kelompokujianid) {
        this.kelompokujianid = kelompokujianid;
    }

    public void setLinksyarat(String linksyarat) {
        this.linksyarat = linksyarat;
    }

    public void setNamaTryout(String namaTryout) {
        this.namaTryout = namaTryout;
    }

    public void setNamakelujian(String namakelujian) {
        this.namakelujian = namakelujian;
    }

    public void setPendaftaranbuka(Long pendaftaranbuka) {
        this.pendaftaranbuka = pendaftaranbuka;
    }

    public void setPendaftarantutup(Long pendaftarantutup) {
        this.pendaftarantutup = pendaftarantutup;
    }

    public void setPosterimgSrc(String posterimgSrc) {
        this.posterimgSrc = posterimgSrc;
    }

    public void setPosterthumbnailSrc(String posterthumbnailSrc) {
        this.posterthumbnailSrc = posterthumbnailSrc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTingkatsekolah(String tingkatsekolah) {
        this.tingkatsekolah = tingkatsekolah;
    }

    public void setTryoutId(Long tryoutId) {
        this.tryoutId = tryoutId;
    }

    public void setWaktumulaikelujian(Long waktumulaikelujian) {
        this.waktumulaikelujian = waktumulaikelujian;
    }

    public void setWaktuselesaikelujian(Long waktuselesaikelujian) {
        this.waktuselesaikelujian = waktuselesaikelujian;
    }

}
