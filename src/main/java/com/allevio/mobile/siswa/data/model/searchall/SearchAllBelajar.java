/*
 * Holds one search result item that Gson fills from JSON whose keys match the @SerializedName
 * values. The fields are read back through plain getters. Every field uses a wrapper or String
 * type, so a key missing from the JSON leaves the field null rather than zero or false, and
 * callers must check for null before unboxing. The class carries no logic, and the setters only
 * overwrite fields.
 */
package com.allevio.mobile.siswa.data.model.searchall;

import com.google.gson.annotations.SerializedName;

public class SearchAllBelajar {
    /**
     * Gson binds by the annotated key, not the Java field name. A field can be renamed freely, but
     * changing the annotation string stops that key from being parsed.
     */
    @SerializedName("groupId")
    private Long groupId;

    @SerializedName("iconmateri")
    private String iconmateri;

    /**
     * This count is an Integer, unlike the String jumlahsoal below. Unboxing it when the key was
     * absent throws NullPointerException.
     */
    @SerializedName("jumlahmodul")
    private Integer jumlahmodul;

    /**
     * Held as a String, so code that needs it as a number must parse it and handle a null or
     * non-numeric value.
     */
    @SerializedName("jumlahsoal")
    private String jumlahsoal;

    @SerializedName("kelas")
    private String kelas;

    @SerializedName("kelasid")
    private Long kelasid;

    @SerializedName("latihanid")
    private Long latihanid;

    @SerializedName("mapel")
    private String mapel;

    @SerializedName("mapelid")
    private Long mapelid;

    @SerializedName("materiId")
    private Long materiId;

    @SerializedName("publishmateri")
    private String publishmateri;

    @SerializedName("title")
    private String title;

    @SerializedName("urlicon")
    private String urlicon;

    /**
     * The empty constructor leaves every field null until Gson or the setters fill it.
     */
    public SearchAllBelajar() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getIconmateri() {
        return iconmateri;
    }

    public Integer getJumlahmodul() {
        return jumlahmodul;
    }

    public String getJumlahsoal() {
        return jumlahsoal;
    }

    public String getKelas() {
        return kelas;
    }

    public Long getKelasid() {
        return kelasid;
    }

    public Long getLatihanid() {
        return latihanid;
    }

    public String getMapel() {
        return mapel;
    }

    public Long getMapelid() {
        return mapelid;
    }

    public Long getMateriId() {
        return materiId;
    }

    public String getPublishmateri() {
        return publishmateri;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlicon() {
        return urlicon;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setIconmateri(String iconmateri) {
        this.iconmateri = iconmateri;
    }

    public void setJumlahmodul(Integer jumlahmodul) {
        this.jumlahmodul = jumlahmodul;
    }

    public void setJumlahsoal(String jumlahsoal) {
        this.jumlahsoal = jumlahsoal;
    }

    public void setKelas(String kelas) {
        this.kelas = kelas;
    }

    public void setKelasid(Long kelasid) {
        this.kelasid = kelasid;
    }

    public void setLatihanid(Long latihanid) {
        this.latihanid = latihanid;
    }

    public void setMapel(String mapel) {
        this.mapel = mapel;
    }

    public void setMapelid(Long mapelid) {
        this.mapelid = mapelid;
    }

    public void setMateriId(Long materiId) {
        this.materiId = materiId;
    }

    public void setPublishmateri(String publishmateri) {
        this.publishmateri = publishmateri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlicon(String urlicon) {
        this.urlicon = urlicon;
    }

}
