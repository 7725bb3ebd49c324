/*
 * Holds one record decoded by Gson, with each private field bound to a JSON key by @SerializedName
 * and exposed through plain getters and setters. It stores the server's values as given: nothing
 * here computes the score or the ranking from the counts.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class UserLeaderboard {
    /**
     * Count fields are boxed Integers, so a missing key leaves null. Unboxing one, as in int benar
     * = getJumlahbenar(), then throws NullPointerException.
     */
    @SerializedName("jumlahbenar")
    private Integer jumlahbenar;

    @SerializedName("jumlahsalah")
    private Integer jumlahsalah;

    @SerializedName("nama")
    private String nama;

    @SerializedName("nilai")
    private Integer nilai;

    /**
     * Kept as a String rather than a number, so sorting by it would compare text, putting "10"
     * before "9".
     */
    @SerializedName("ranking")
    private String ranking;

    @SerializedName("sekolah")
    private String sekolah;

    @SerializedName("totalsoal")
    private Integer totalsoal;

    /**
     * The JSON key uses an underscore while the field is camel-cased. Gson matches the annotation
     * string, not the field name.
     */
    @SerializedName("user_logo")
    private String userLogo;

    @SerializedName("userTargetId")
    private Long userTargetId;

    public Integer getJumlahbenar() {
        return jumlahbenar;
    }
    public Integer getJumlahsalah() {
        return jumlahsalah;
    }
    public String getNama() {
        return nama;
    }
    public Integer getNilai() {
        return nilai;
    }
    public String getRanking() {
        return ranking;
    }
    public String getSekolah() {
        return sekolah;
    }
    public Integer getTotalsoal() {
        return totalsoal;
    }
    public String getUserLogo() {
        return userLogo;
    }
    public Long getUserTargetId() {
        return userTargetId;
    }

    public void setJumlahbenar(Integer jumlahbenar) {
        this.jumlahbenar = jumlahbenar;
    }
    public void setJumlahsalah(Integer jumlahsalah) {
        this.jumlahsalah = jumlahsalah;
    }
    public void setNama(String nama) {
        this.nama = nama;
    }
    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }
    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
    public void setSekolah(String sekolah) {
        this.sekolah = sekolah;
    }
    public void setTotalsoal(Integer totalsoal) {
        this.totalsoal = totalsoal;
    }
    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
    public void setUserTargetId(Long userTargetId) {
        this.userTargetId = userTargetId;
    }

}
