/*
 * Holds one LeaderboardSiswa record decoded by Gson: String nama, sekolah and portraitURL, a Float
 * nilai, and Long rank and userId, each bound by its @SerializedName key.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

public class LeaderboardSiswa {
    @SerializedName("nama")
    private String nama;
    @SerializedName("nilai")
    private Float nilai;
    @SerializedName("portraitURL")
    private String portraitURL;
    /**
     * rank is taken from the JSON as sent, and this class neither computes it nor checks it
     * against nilai.
     */
    @SerializedName("rank")
    private Long rank;
    @SerializedName("sekolah")
    private String sekolah;
    /**
     * A Long here while PelbelioFeedbackItem keeps userId as a String, so the two cannot be
     * compared without converting one of them.
     */
    @SerializedName("userId")
    private Long userId;

    public String getNama() {
        return nama;
    }

    public Float getNilai() {
        return nilai;
    }

    public String getPortraitURL() {
        return portraitURL;
    }

    public Long getRank() {
        return rank;
    }

    public String getSekolah() {
        return sekolah;
    }

    public Long getUserId() {
        return userId;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNilai(Float nilai) {
        this.nilai = nilai;
    }

    public void setPortraitURL(String portraitURL) {
        this.portraitURL = portraitURL;
    }

    public void setRank(Long rank) {
        this.rank = rank;
    }

    public void setSekolah(String sekolah) {
        this.sekolah = sekolah;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
