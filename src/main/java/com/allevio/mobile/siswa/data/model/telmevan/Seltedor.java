/*
 * Describes one listing bound from JSON by Gson through the @SerializedName keys, covering its
 * institution, addresses, map coordinates, display prices and a list of locations. It implements
 * Serializable, so it can be passed whole through Java serialization; no field is transient, so
 * each one is written with it. Accessors store and return values with no checks or conversion.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Seltedor implements Serializable {

    @SerializedName("alamat")
    private String alamat;
    @SerializedName("alamatInstitusi")
    private String alamatInstitusi;
    @SerializedName("detail")
    private String detail;
    /**
     * Latitude and longitude are kept as Strings; code that needs numbers must parse them, and
     * Double.parseDouble throws NumberFormatException on a malformed value and
     * NullPointerException on null.
     */
    @SerializedName("gmapsLatitude")
    private String gmapsLatitude;
    @SerializedName("gmapsLongitude")
    private String gmapsLongitude;
    /**
     * hargaString and hargacoretString are already text, so they are shown as received; nothing
     * here formats or compares them.
     */
    @SerializedName("hargaString")
    private String hargaString;
    @SerializedName("hargacoretString")
    private String hargacoretString;
    /**
     * institusiId and seltedorId are primitive long and read 0 when never set, so 0 cannot be told
     * apart from absent.
     */
    @SerializedName("institusiId")
    private long institusiId;
    @SerializedName("isfeatured")
    private Boolean isfeatured;
    /**
     * isfeatured and ishargacoret are boxed Boolean and may be null; using one directly in an if
     * unboxes it and throws NullPointerException when it is null, whereas
     * Boolean.TRUE.equals(value) returns false.
     */
    @SerializedName("ishargacoret")
    private Boolean ishargacoret;
    @SerializedName("kategori")
    private String kategori;
    @SerializedName("seltedorId")
    private long seltedorId;
    @SerializedName("link")
    private String link;
    @SerializedName("logo")
    private String logo;
    @SerializedName("nama")
    private String nama;
    @SerializedName("namaInstitusi")
    private String namaInstitusi;
    @SerializedName("yangdipelajari")
    private String yangdipelajari;
    /**
     * Starts null and stays null when the JSON has no lokasiArray key; serializing this object
     * also writes the list and every element, so each element must itself be Serializable or
     * NotSerializableException is thrown.
     */
    @SerializedName("lokasiArray")
    private List<Institusi.LokasiArray> lokasiArray = null;

    public String getAlamat() {
        return alamat;
    }

    public String getAlamatInstitusi() {
        return alamatInstitusi;
    }

    public String getDetail() {
        return detail;
    }

    public String getGmapsLatitude() {
        return gmapsLatitude;
    }

    public String getGmapsLongitude() {
        return gmapsLongitude;
    }

    public String getHargaString() {
        return hargaString;
    }

    public String getHargacoretString() {
        return hargacoretString;
    }

    public long getInstitusiId() {
        return institusiId;
    }

    public Boolean getIsfeatured() {
        return isfeatured;
    }

    public Boolean getIshargacoret() {
        return ishargacoret;
    }

    public String getKategori() {
        return kategori;
    }

    public long getSeltedorId() {
        return seltedorId;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object; setLokasiArray likewise keeps the caller's list.
     */
    public List<Institusi.LokasiArray> getLokasiArray() {
        return lokasiArray;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaInstitusi() {
        return namaInstitusi;
    }

    public String getYangdipelajari() {
        return yangdipelajari;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public void setAlamatInstitusi(String alamatInstitusi) {
        this.alamatInstitusi = alamatInstitusi;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGmapsLatitude(String gmapsLatitude) {
        this.gmapsLatitude = gmapsLatitude;
    }

    public void setGmapsLongitude(String gmapsLongitude) {
        this.gmapsLongitude = gmapsLongitude;
    }

    public void setHargaString(String hargaString) {
        this.hargaString = hargaString;
    }

    public void setHargacoretString(String hargacoretString) {
        this.hargacoretString = hargacoretString;
    }

    public void setInstitusiId(long institusiId) {
        this.institusiId = institusiId;
    }

    public void setIsfeatured(Boolean isfeatured) {
        this.isfeatured = isfeatured;
    }

    public void setIshargacoret(Boolean ishargacoret) {
        this.ishargacoret = ishargacoret;
    }

    public void setKategori(String kategori) {
        this.kategori = kategori;
    }

    public void setSeltedorId(long seltedorId) {
        this.seltedorId = seltedorId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLokasiArray(List<Institusi.LokasiArray> lokasiArray) {
        this.lokasiArray = lokasiArray;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaInstitusi(String namaInstitusi) {
        this.namaInstitusi = namaInstitusi;
    }

    public void setYangdipelajari(String yangdipelajari) {
        this.yangdipelajari = yangdipelajari;
    }
}
