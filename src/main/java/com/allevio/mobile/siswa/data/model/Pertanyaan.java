/*
 * Gson-mapped record of one pertanyaan, built from twenty-two JSON keys, which can also be carried
 * through a Parcel. Every field is a String or a boxed Long, Integer or Boolean, so any of them
 * can be null when its key is missing. writeToParcel and the Parcel constructor walk all
 * twenty-two fields in one fixed order, and CREATOR rebuilds instances from that stream. Adding,
 * removing or moving a field means changing both methods in exactly the same way.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Pertanyaan implements Parcelable {
    @SerializedName("namaPenanya")
    private String namaPenanya;
    @SerializedName("judulPertanyaan")
    private String judulPertanyaan;
    /**
     * Boxed Long rather than long, so Gson leaves it null instead of 0 when the key is absent or
     * null. The same applies to pertanyaanId, sisaWaktu and createDate.
     */
    @SerializedName("jawabanPertanyaanId")
    private Long jawabanPertanyaanId;
    /**
     * harga and hargaDibayar are separate Integers, each read on its own from JSON; nothing in
     * this class links them or checks one against the other.
     */
    @SerializedName("harga")
    private Integer harga;
    @SerializedName("hargaDibayar")
    private Integer hargaDibayar;
    @SerializedName("statusPertanyaan")
    private String statusPertanyaan;
    @SerializedName("pertanyaanId")
    private Long pertanyaanId;
    /**
     * sisaWaktu is kept as the raw number received; this class does no unit conversion, counting
     * down or formatting on it.
     */
    @SerializedName("sisaWaktu")
    private Long sisaWaktu;
    @SerializedName("jenjang")
    private String jenjang;
    @SerializedName("urlFotoPenanya")
    private String urlFotoPenanya;
    @SerializedName("mataPelajaran")
    private String mataPelajaran;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("deskripsiPertanyaan")
    private String deskripsiPertanyaan;
    @SerializedName("statusJawaban")
    private String statusJawaban;
    @SerializedName("deskripsiJawaban")
    private String deskripsiJawaban;
    @SerializedName("urlFotoPenjawab")
    private String urlFotoPenjawab;
    @SerializedName("namaPenjawab")
    private String namaPenjawab;
    /**
     * ratingPenjawab and jumlahRatingPenjawab are stored separately as received; this class
     * computes no average or total from them.
     */
    @SerializedName("ratingPenjawab")
    private Integer ratingPenjawab;
    @SerializedName("jumlahRatingPenjawab")
    private Integer jumlahRatingPenjawab;
    /**
     * rating, like the other Integer fields, is null rather than 0 when the key is missing, so
     * callers must check for null before unboxing.
     */
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("ulasan")
    private String ulasan;
    /**
     * Boolean rather than boolean, so it can hold three states: true, false, or null when the key
     * is missing.
     */
    @SerializedName("statusLaporan")
    private Boolean statusLaporan;

    public Pertanyaan() {
    }

    /**
     * Returns the boxed value as stored. Callers that unbox it into a long must handle null first,
     * or a NullPointerException follows.
     */
    public Long getCreateDate() {
        return this.createDate;
    }

    public String getDeskripsiJawaban() {
        return deskripsiJawaban;
    }

    public String getDeskripsiPertanyaan() {
        return deskripsiPertanyaan;
    }

    public Integer getHarga() {
        return harga;
    }

    public Integer getHargaDibayar() {
        return hargaDibayar;
    }

    public Long getJawabanPertanyaanId() {
        return this.jawabanPertanyaanId;
    }

    public String getJenjang() {
        return jenjang;
    }

    public String getJudulPertanyaan() {
        return judulPertanyaan;
    }

    public Integer getJumlahRatingPenjawab() {
        return jumlahRatingPenjawab;
    }

    public String getMataPelajaran() {
        return mataPelajaran;
    }

    public String getNamaPenanya() {
        return namaPenanya;
    }

    public String getNamaPenjawab() {
        return namaPenjawab;
    }

    public Long getPertanyaanId() {
        return pertanyaanId;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getRatingPenjawab() {
        return ratingPenjawab;
    }

    /**
     * Returns null when sisaWaktu was never set, since no default is supplied.
     */
    public Long getSisaWaktu() {
        return this.sisaWaktu;
    }

    public String getStatusJawaban() {
        return statusJawaban;
    }

    /**
     * Returns null rather than false when unset; Boolean.TRUE.equals(getStatusLaporan()) treats
     * that null as false.
     */
    public Boolean getStatusLaporan() {
        return statusLaporan;
    }

    public String getStatusPertanyaan() {
        return statusPertanyaan;
    }

    public String getUlasan() {
        return ulasan;
    }

    public String getUrlFotoPenanya() {
        return urlFotoPenanya;
    }

    public String getUrlFotoPenjawab() {
        return urlFotoPenjawab;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeskripsiJawaban(String deskripsiJawaban) {
        this.deskripsiJawaban = deskripsiJawaban;
    }

    public void setDeskripsiPertanyaan(String deskripsiPertanyaan) {
        this.deskripsiPertanyaan = deskripsiPertanyaan;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public void setHargaDibayar(Integer hargaDibayar) {
        this.hargaDibayar = hargaDibayar;
    }

    public void setJawabanPertanyaanId(Long jawabanPertanyaanId) {
        this.jawabanPertanyaanId = jawabanPertanyaanId;
    }

    public void setJenjang(String jenjang) {
        this.jenjang = jenjang;
    }

    public void setJudulPertanyaan(String judulPertanyaan) {
        this.judulPertanyaan = judulPertanyaan;
    }

    public void setJumlahRatingPenjawab(Integer jumlahRatingPenjawab) {
        this.jumlahRatingPenjawab = jumlahRatingPenjawab;
    }

    public void setMataPelajaran(String mataPelajaran) {
        this.mataPelajaran = mataPelajaran;
    }

    public void setNamaPenanya(String namaPenanya) {
        this.namaPenanya = namaPenanya;
    }

    public void setNamaPenjawab(String namaPenjawab) {
        this.namaPenjawab = namaPenjawab;
    }

    public void setPertanyaanId(Long pertanyaanId) {
        this.pertanyaanId = pertanyaanId;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRatingPenjawab(Integer ratingPenjawab) {
        this.ratingPenjawab = ratingPenjawab;
    }

    public void setSisaWaktu(Long sisaWaktu) {
        this.sisaWaktu = sisaWaktu;
    }

    public void setStatusJawaban(String statusJawaban) {
        this.statusJawaban = statusJawaban;
    }

    public void setStatusLaporan(Boolean statusLaporan) {
        this.statusLaporan = statusLaporan;
    }

    public void setStatusPertanyaan(String statusPertanyaan) {
        this.statusPertanyaan = statusPertanyaan;
    }

    public void setUlasan(String ulasan) {
        this.ulasan = ulasan;
    }

    public void setUrlFotoPenanya(String urlFotoPenanya) {
        this.urlFotoPenanya = urlFotoPenanya;
    }

    public void setUrlFotoPenjawab(String urlFotoPenjawab) {
        this.urlFotoPenjawab = urlFotoPenjawab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString. Boxed numbers and the Boolean go through writeValue, which
     * writes a type tag first, so a null Integer, Long or Boolean is written as null and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.namaPenanya);
        dest.writeString(this.judulPertanyaan);
        dest.writeValue(this.jawabanPertanyaanId);
        dest.writeValue(this.harga);
        dest.writeValue(this.hargaDibayar);
        dest.writeString(this.statusPertanyaan);
        dest.writeValue(this.pertanyaanId);
        dest.writeValue(this.sisaWaktu);
        dest.writeString(this.jenjang);
        dest.writeString(this.urlFotoPenanya);
        dest.writeString(this.mataPelajaran);
        // createDate sits between mataPelajaran and deskripsiPertanyaan in the stream, and the
        // constructor reads it at that same place.
        dest.writeValue(this.createDate);
        dest.writeString(this.deskripsiPertanyaan);
        dest.writeString(this.statusJawaban);
        dest.writeString(this.deskripsiJawaban);
        dest.writeString(this.urlFotoPenjawab);
        dest.writeString(this.namaPenjawab);
        dest.writeValue(this.ratingPenjawab);
        dest.writeValue(this.jumlahRatingPenjawab);
        dest.writeValue(this.rating);
        dest.writeString(this.ulasan);
        // statusLaporan is the last value written; anything added after it must also be read last
        // in the Parcel constructor.
        dest.writeValue(this.statusLaporan);
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, the third value is
     * jawabanPertanyaanId, a Long, and the fourth is harga, an Integer; reading harga third would
     * cast that Long to Integer and throw ClassCastException.
     */
    public Pertanyaan(Parcel in) {
        this.namaPenanya = in.readString();
        this.judulPertanyaan = in.readString();
        // readValue returns an Object decoded from the tag that writeValue wrote, so each result
        // is cast to its field's boxed type; a written null comes back as null, and the cast
        // accepts it.
        this.jawabanPertanyaanId = (Long) in.readValue(Long.class.getClassLoader());
        this.harga = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hargaDibayar = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusPertanyaan = in.readString();
        this.pertanyaanId = (Long) in.readValue(Long.class.getClassLoader());
        this.sisaWaktu = (Long) in.readValue(Long.class.getClassLoader());
        this.jenjang = in.readString();
        this.urlFotoPenanya = in.readString();
        this.mataPelajaran = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.deskripsiPertanyaan = in.readString();
        this.statusJawaban = in.readString();
        this.deskripsiJawaban = in.readString();
        this.urlFotoPenjawab = in.readString();
        this.namaPenjawab = in.readString();
        this.ratingPenjawab = (Integer) in.readValue(Integer.class.getClassLoader());
        this.jumlahRatingPenjawab = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rating = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ulasan = in.readString();
        // The last read matches the final writeValue in writeToParcel, so the stream is used up
        // exactly.
        this.statusLaporan = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild instances; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Pertanyaan> CREATOR = new Parcelable.Creator<Pertanyaan>() {
        @Override
        public Pertanyaan createFromParcel(Parcel source) {
            return new Pertanyaan(source);
        }

        @Override
        public Pertanyaan[] newArray(int size) {
            return new Pertanyaan[size];
        }
    };
}
