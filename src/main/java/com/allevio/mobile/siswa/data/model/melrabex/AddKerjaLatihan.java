/*
 * Carries one exercise submission record between JSON and Java code through Gson key bindings. It
 * implements Serializable so an instance can travel as a whole object, for example inside an
 * Android Bundle. Every numeric field is boxed, so each one is null until it is set or read from
 * the JSON.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization needs every field to be serializable. String, Long and Double all are, so any
 * field added here should keep to such types.
 */
public class AddKerjaLatihan implements Serializable {
    @SerializedName("jawabansiswa")
    private String jawabansiswa;
    /**
     * jumlahbenar, jumlahkosong and jumlahsalah are independent Long values. The class neither
     * computes nor checks their sum, and it does not relate them to nilai or poin.
     */
    @SerializedName("jumlahbenar")
    private Long jumlahbenar;
    @SerializedName("jumlahkosong")
    private Long jumlahkosong;
    @SerializedName("jumlahsalah")
    private Long jumlahsalah;
    @SerializedName("kerjapaketlatihanid")
    private Long kerjapaketlatihanid;
    /**
     * nilai is the only Double. A missing key leaves it null, and unboxing it to double then
     * throws NullPointerException.
     */
    @SerializedName("nilai")
    private Double nilai;
    @SerializedName("paketlatihanid")
    private Long paketlatihanid;
    @SerializedName("poin")
    private Long poin;
    @SerializedName("statuspaketlatihan")
    private String statuspaketlatihan;
    /**
     * waktumulai and waktuselesai are plain Longs with no ordering check between them, so a
     * waktuselesai earlier than waktumulai is accepted.
     */
    @SerializedName("waktumulai")
    private Long waktumulai;
    @SerializedName("waktuselesai")
    private Long waktuselesai;

    public String getJawabansiswa() {
        return jawabansiswa;
    }

    public Long getJumlahbenar() {
        return jumlahbenar;
    }

    public Long getJumlahkosong() {
        return jumlahkosong;
    }

    public Long getJumlahsalah() {
        return jumlahsalah;
    }

    public Long getKerjapaketlatihanid() {
        return kerjapaketlatihanid;
    }

    public Double getNilai() {
        return nilai;
    }

    public Long getPaketlatihanid() {
        return paketlatihanid;
    }

    public Long getPoin() {
        return poin;
    }

    public String getStatuspaketlatihan() {
        return statuspaketlatihan;
    }

    public Long getWaktumulai() {
        return waktumulai;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setJawabansiswa(String jawabansiswa) {
        this.jawabansiswa = jawabansiswa;
    }

    public void setJumlahbenar(Long jumlahbenar) {
        this.jumlahbenar = jumlahbenar;
    }

    public void setJumlahkosong(Long jumlahkosong) {
        this.jumlahkosong = jumlahkosong;
    }

    public void setJumlahsalah(Long jumlahsalah) {
        this.jumlahsalah = jumlahsalah;
    }

    public void setKerjapaketlatihanid(Long kerjapaketlatihanid) {
        this.kerjapaketlatihanid = kerjapaketlatihanid;
    }

    public void setNilai(Double nilai) {
        this.nilai = nilai;
    }

    public void setPaketlatihanid(Long paketlatihanid) {
        this.paketlatihanid = paketlatihanid;
    }

    public void setPoin(Long poin) {
        this.poin = poin;
    }

    public void setStatuspaketlatihan(String statuspaketlatihan) {
        this.statuspaketlatihan = statuspaketlatihan;
    }

    public void setWaktumulai(Long waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }
}
