/*
 * Holds one entry decoded by Gson. Each @SerializedName gives the JSON key that fills its field,
 * and every field has a plain getter and setter with no checks or conversion. Because it
 * implements Serializable, Java serialization can write an instance whole. Every field is a Long,
 * String or Boolean, all of which are serializable. Every field is also boxed, so a key missing
 * from the JSON leaves that field null, and callers must check for null before unboxing.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The annotation decides the JSON key, not the field name: pendaftaranTutup is filled from
 * "pendaftarantutup" and pendaftaranBuka from "pendaftaranbuka". Renaming a field leaves decoding
 * intact, but changing an annotation value stops that field from being filled.
 */
public class Tes implements Serializable {

    /**
     * The two waktu...kelujian values and the two pendaftaran values hold whatever integer the
     * JSON carries; no unit, ordering or range between them is checked here.
     */
    @SerializedName("waktumulaikelujian")
    private Long waktumulaikelujian;
    @SerializedName("pendaftarantutup")
    private Long pendaftaranTutup;
    @SerializedName("status")
    private String status;
    @SerializedName("kelompokmapelTotal")
    private Long kelompokmapelTotal;
    @SerializedName("posterthumbnailSrc")
    private String posterthumbnailSrc;
    @SerializedName("waktuselesaikelujian")
    private Long waktuselesaikelujian;
    @SerializedName("pendaftaranbuka")
    private Long pendaftaranBuka;
    @SerializedName("tryoutId")
    private Long tryoutId;
    @SerializedName("posterimgSrc")
    private String posterimgSrc;
    @SerializedName("kelompokujianid")
    private Long kelompokujianid;
    @SerializedName("kelompokmapelSelesai")
    private Long kelompokmapelSelesai;
    /**
     * isRegis is a Boolean, not a boolean, so an absent key gives null. Using getIsRegis() where a
     * boolean is expected would then throw NullPointerException on unboxing.
     */
    @SerializedName("isRegis")
    private Boolean isRegis;
    @SerializedName("jeniskonfirmasi")
    private String jeniskonfirmasi;
    @SerializedName("isterjadwal")
    private Boolean isterjadwal;
    @SerializedName("namaTryout")
    private String namaTryout;

    /**
     * Gson can call this no-arg constructor to create the instance before it sets fields by
     * reflection; an instance built here by hand starts with every field null.
     */
    public Tes() {

    }

    public Boolean getIsRegis() {
        return isRegis;
    }

    public Boolean getIsterjadwal() {
        return isterjadwal;
    }

    public String getJeniskonfirmasi() {
        return jeniskonfirmasi;
    }

    public Long getKelompokmapelSelesai() {
        return kelompokmapelSelesai;
    }

    public Long getKelompokmapelTotal() {
        return kelompokmapelTotal;
    }

    public Long getKelompokujianid() {
        return kelompokujianid;
    }

    public String getNamaTryout() {
        return namaTryout;
    }

    public Long getPendaftaranBuka() {
        return pendaftaranBuka;
    }

    public Long getPendaftaranTutup() {
        return pendaftaranTutup;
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

    public Long getTryoutId() {
        return tryoutId;
    }

    public Long getWaktumulaikelujian() {
        return waktumulaikelujian;
    }

    public Long getWaktuselesaikelujian() {
        return waktuselesaikelujian;
    }

    /**
     * Setters store the value as given, including null, with nothing validated. Each one replaces
     * only its own field and leaves the rest untouched.
     */
    public void setIsRegis(Boolean isRegis) {
        this.isRegis = isRegis;
    }

    public void setIsterjadwal(Boolean isterjadwal) {
        this.isterjadwal = isterjadwal;
    }

    public void setJeniskonfirmasi(String jeniskonfirmasi) {
        this.jeniskonfirmasi = jeniskonfirmasi;
    }

    public void setKelompokmapelSelesai(Long kelompokmapelSelesai) {
        this.kelompokmapelSelesai = kelompokmapelSelesai;
    }

    public void setKelompokmapelTotal(Long kelompokmapelTotal) {
        this.kelompokmapelTotal = kelompokmapelTotal;
    }

    public void setKelompokujianid(Long kelompokujianid) {
        this.kelompokujianid = kelompokujianid;
    }

    public void setNamaTryout(String namaTryout) {
        this.namaTryout = namaTryout;
    }

    public void setPendaftaranBuka(Long pendaftaranBuka) {
        this.pendaftaranBuka = pendaftaranBuka;
    }

    public void setPendaftaranTutup(Long pendaftaranTutup) {
        this.pendaftaranTutup = pendaftaranTutup;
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
