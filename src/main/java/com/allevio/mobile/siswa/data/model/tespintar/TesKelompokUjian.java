/*
 * Holds one decoded record, with each @SerializedName naming the JSON key for its field, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes all eleven fields with
 * Parcel.writeValue in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back with readValue in that same order. Because writeValue stores a type tag with each value, a
 * null field is written as a null marker and read back as null.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TesKelompokUjian implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances when unparcelling. createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray only allocates an array of the requested
     * size, filled with nulls.
     */
    public static final Creator<TesKelompokUjian> CREATOR = new Creator<TesKelompokUjian>() {
        @Override
        public TesKelompokUjian createFromParcel(Parcel source) {
            return new TesKelompokUjian(source);
        }

        @Override
        public TesKelompokUjian[] newArray(int size) {
            return new TesKelompokUjian[size];
        }
    };
    @SerializedName("jumlahmapel")
    private Long jumlahmapel;
    @SerializedName("status")
    private String status;
    @SerializedName("waktumulai")
    private String waktumulai;
    @SerializedName("petunjuk")
    private String petunjuk;
    @SerializedName("namakelompokmapel")
    private String namakelompokmapel;
    /**
     * nilaisalah, nilaibenar and nilaikosong are separate Longs, and no relation between them or
     * to jumlahmapel is checked.
     */
    @SerializedName("nilaisalah")
    private Long nilaisalah;
    @SerializedName("nilaibenar")
    private Long nilaibenar;
    @SerializedName("nilaikosong")
    private Long nilaikosong;
    @SerializedName("kelompokmapelid")
    private Long kelompokmapelid;
    @SerializedName("waktupengerjaan")
    private Long waktupengerjaan;
    @SerializedName("waktuselesai")
    private String waktuselesai;

    /**
     * Reads must follow exactly the order writeToParcel writes: status, kelompokmapelid,
     * namakelompokmapel, nilaisalah, waktupengerjaan, petunjuk, waktumulai, nilaikosong,
     * waktuselesai, nilaibenar, jumlahmapel. Swapping two reads would put values into the wrong
     * fields. If a String landed on a Long cast, it would throw ClassCastException.
     */
    public TesKelompokUjian(Parcel parcel) {
        status = (String) parcel.readValue(String.class.getClassLoader());
        kelompokmapelid = (Long) parcel.readValue(Long.class.getClassLoader());
        namakelompokmapel = (String) parcel.readValue(String.class.getClassLoader());
        nilaisalah = (Long) parcel.readValue(Long.class.getClassLoader());
        waktupengerjaan = (Long) parcel.readValue(Long.class.getClassLoader());
        petunjuk = (String) parcel.readValue(String.class.getClassLoader());
        waktumulai = (String) parcel.readValue(String.class.getClassLoader());
        nilaikosong = (Long) parcel.readValue(Long.class.getClassLoader());
        waktuselesai = (String) parcel.readValue(String.class.getClassLoader());
        nilaibenar = (Long) parcel.readValue(Long.class.getClassLoader());
        jumlahmapel = (Long) parcel.readValue(Long.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the flag this method exists to
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Long getJumlahmapel() {
        return jumlahmapel;
    }

    public Long getKelompokmapelid() {
        return kelompokmapelid;
    }

    public String getNamakelompokmapel() {
        return namakelompokmapel;
    }

    public Long getNilaibenar() {
        return nilaibenar;
    }

    public Long getNilaikosong() {
        return nilaikosong;
    }

    public Long getNilaisalah() {
        return nilaisalah;
    }

    public String getPetunjuk() {
        return petunjuk;
    }

    public String getStatus() {
        return status;
    }

    public String getWaktumulai() {
        return waktumulai;
    }

    public Long getWaktupengerjaan() {
        return waktupengerjaan;
    }

    public String getWaktuselesai() {
        return waktuselesai;
    }

    public void setJumlahmapel(Long jumlahmapel) {
        this.jumlahmapel = jumlahmapel;
    }

    public void setKelompokmapelid(Long kelompokmapelid) {
        this.kelompokmapelid = kelompokmapelid;
    }

    public void setNamakelompokmapel(String namakelompokmapel) {
        this.namakelompokmapel = namakelompokmapel;
    }

    public void setNilaibenar(Long nilaibenar) {
        this.nilaibenar = nilaibenar;
    }

    public void setNilaikosong(Long nilaikosong) {
        this.nilaikosong = nilaikosong;
    }

    public void setNilaisalah(Long nilaisalah) {
        this.nilaisalah = nilaisalah;
    }

    public void setPetunjuk(String petunjuk) {
        this.petunjuk = petunjuk;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaktumulai(String waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktupengerjaan(Long waktupengerjaan) {
        this.waktupengerjaan = waktupengerjaan;
    }

    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

    /**
     * The write order here is the contract with the Parcel constructor. A new field needs a
     * writeValue here and a matching readValue there at the same position. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(kelompokmapelid);
        dest.writeValue(namakelompokmapel);
        dest.writeValue(nilaisalah);
        dest.writeValue(waktupengerjaan);
        dest.writeValue(petunjuk);
        dest.writeValue(waktumulai);
        dest.writeValue(nilaikosong);
        dest.writeValue(waktuselesai);
        dest.writeValue(nilaibenar);
        dest.writeValue(jumlahmapel);
    }
}
