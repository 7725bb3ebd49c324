/*
 * Holds one counselling session's fields as plain public fields and crosses a Parcel as a single
 * JSON string. writeToParcel writes Gson's JSON of the whole object, and CREATOR reads it back
 * with Gson into a new Sesi.
 */
package com.allevio.mobile.siswa.data.model.dallabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A counselling session (a ksl transaksi record) as the session screens read it; it travels
 * between screens as its JSON.
 */
public class Sesi implements Parcelable {
    public long transaksiId;
    public String statusTransaksi;
    public long jamMulai;
    public long jamSelesai;
    public long createDate;
    public BreakdownTagihan breakdownTagihan;
    public DetailReschedule detailReschedule;
    /**
     * Boxed fields like this one stay null when the JSON omits them, and Gson leaves nulls out
     * when writing, so null survives the round trip. Primitive fields come back as 0 or false
     * instead.
     */
    public Long valmevelUserId;
    public long jenisDallabexId;
    public String namaJenisDallabex;
    public String jenisDallabexILogoURL;
    public String namaValmevelUser;
    public String url_fotoProfilValmevelUser;
    public String namaSpesialisasiTransaksi;
    public String nomorSTR;
    public Integer jumlahFeedback;
    public Float ratingFloat;
    public Float ratingRata;
    public Float ratingKonselorFloat;
    public Integer ratingKonselor;
    public String komentar;
    public String alasan;
    public String daldelio;
    public String catatanKonselor;
    public String hariDallabexString;
    public Boolean isSesiStart;
    public Boolean isAllowReschedule;
    public Boolean isFormTerisi;
    public Boolean allowKepribadian;
    public Boolean allowSolderen;
    public Boolean allowKemampuan;
    public Boolean allowQuanoLor;

    public DetailReschedule getDetailReschedule() {
        return detailReschedule;
    }

    public BreakdownTagihan getBreakdownTagihan() {
        return breakdownTagihan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into the one string, including the nested breakdownTagihan and
        // detailReschedule objects, so those types must be ones Gson can write and read.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Sesi> CREATOR = new Creator<Sesi>() {
        @Override
        public Sesi createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Sesi.class);
        }

        @Override
        public Sesi[] newArray(int size) {
            return new Sesi[size];
        }
    };
}
