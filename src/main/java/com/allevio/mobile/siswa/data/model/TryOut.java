/*
 * Holds one record decoded by Gson, with each private field tied to a JSON key by @SerializedName
 * and exposed through plain getters and setters. It implements Serializable, so it can be put in
 * an Intent or Bundle as a whole object. Java serialization then also writes the nested list, so
 * each KelompokMapel element must be serializable as well. The fields are independent: setting one
 * never updates another.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TryOut implements Serializable {

    @SerializedName("jeniskonfirmasi")
    private String jeniskonfirmasi;

    /**
     * Stays null until Gson sets it. When the JSON has no "kelompokMapelArray" key, the getter
     * returns null rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("kelompokMapelArray")
    private List<KelompokMapel> kelompokMapelArray = null;

    /**
     * Gson matches keys case-sensitively, so the lowercase key "kelompokujianid" must stay as
     * spelled even though the field name is camel-cased. The same holds for "tryoutid" below.
     */
    @SerializedName("kelompokujianid")
    private Long kelompokUjianId;

    @SerializedName("namaKelompokUjian")
    private String namaKelompokUjian;

    @SerializedName("namaTryout")
    private String namaTryout;

    /**
     * Boxed fields here stay null when their key is absent. Unboxing such a value, for example
     * assigning getPassingGrade() to a double, throws NullPointerException.
     */
    @SerializedName("passingGrade")
    private Double passingGrade;

    @SerializedName("pesertatryoutid")
    private String pesertatryoutid;

    @SerializedName("posterimgSrc")
    private String posterimgSrc;

    @SerializedName("tipepenilaian")
    private String tipepenilaian;

    @SerializedName("tipewaktu")
    private String tipewaktu;

    /**
     * The numeric total and its string form are separate JSON values. Nothing here derives one
     * from the other, so calling one setter leaves the other unchanged.
     */
    @SerializedName("totalwaktu")
    private Integer totalwaktu;

    @SerializedName("totalwaktuString")
    private String totalwaktuString;

    @SerializedName("tryoutid")
    private Long tryoutId;

    @SerializedName("waktuTryout")
    private String waktuTryout;

    @SerializedName("waktuselesai")
    private String waktuselesai;

    /**
     * Declared as a String, so any numeric use requires the caller to parse it.
     */
    @SerializedName("waktuselesaiLong")
    private String waktuselesaiLong;

    @SerializedName("waktuselesaiString")
    private String waktuselesaiString;

    public String getJeniskonfirmasi() {
        return jeniskonfirmasi;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<KelompokMapel> getKelompokMapelArray() {
        return kelompokMapelArray;
    }
    public Long getKelompokUjianId() {
        return kelompokUjianId;
    }
    public String getNamaKelompokUjian() {
        return namaKelompokUjian;
    }
    public String getNamaTryout() {
        return namaTryout;
    }
    public Double getPassingGrade() {
        return passingGrade;
    }
    public String getPesertatryoutid() {
        return pesertatryoutid;
    }
    public String getPosterimgSrc() {
        return posterimgSrc;
    }
    public String getTipepenilaian() {
        return tipepenilaian;
    }
    public String getTipewaktu() {
        return tipewaktu;
    }
    public Integer getTotalwaktu() {
        return totalwaktu;
    }
    public String getTotalwaktuString() {
        return totalwaktuString;
    }
    public Long getTryoutId() {
        return tryoutId;
    }
    public String getWaktuTryout() {
        return waktuTryout;
    }
    public String getWaktuselesai() {
        return waktuselesai;
    }
    public String getWaktuselesaiLong() {
        return waktuselesaiLong;
    }
    public String getWaktuselesaiString() {
        return waktuselesaiString;
    }
    public void setJeniskonfirmasi(String jeniskonfirmasi) {
        this.jeniskonfirmasi = jeniskonfirmasi;
    }
    public void setKelompokMapelArray(List<KelompokMapel> kelompokMapelArray) {
        this.kelompokMapelArray = kelompokMapelArray;
    }
    public void setKelompokUjianId(Long kelompokUjianId) {
        this.kelompokUjianId = kelompokUjianId;
    }
    public void setNamaKelompokUjian(String namaKelompokUjian) {
        this.namaKelompokUjian = namaKelompokUjian;
    }
    public void setNamaTryout(String namaTryout) {
        this.namaTryout = namaTryout;
    }
    public void setPassingGrade(Double passingGrade) {
        this.passingGrade = passingGrade;
    }
    public void setPesertatryoutid(String pesertatryoutid) {
        this.pesertatryoutid = pesertatryoutid;
    }
    public void setPosterimgSrc(String posterimgSrc) {
        this.posterimgSrc = posterimgSrc;
    }
    public void setTipepenilaian(String tipepenilaian) {
        this.tipepenilaian = tipepenilaian;
    }
    public void setTipewaktu(String tipewaktu) {
        this.tipewaktu = tipewaktu;
    }
    public void setTotalwaktu(Integer totalwaktu) {
        this.totalwaktu = totalwaktu;
    }
    public void setTotalwaktuString(String totalwaktuString) {
        this.totalwaktuString = totalwaktuString;
    }
    public void setTryoutId(Long tryoutId) {
        this.tryoutId = tryoutId;
    }
    public void setWaktuTryout(String waktuTryout) {
        this.waktuTryout = waktuTryout;
    }
    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
    public void setWaktuselesaiLong(String waktuselesaiLong) {
        this.waktuselesaiLong = waktuselesaiLong;
    }
    public void setWaktuselesaiString(String waktuselesaiString) {
        this.waktuselesaiString = waktuselesaiString;
    }

}
