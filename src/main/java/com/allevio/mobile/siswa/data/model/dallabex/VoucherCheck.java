package com.allevio.mobile.siswa.data.model.dallabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** The answer to a voucher check for a counselling payment; it travels between screens as its JSON. */
public class VoucherCheck implements Parcelable {
    public boolean actionStatus;
    public String actionMessage;
    public Long hargaAkhir;
    public Integer nilaiVoucher;
    public String namaProgram;
    public Boolean isVoucherProgram;

    public VoucherCheck() {
    }

    /** A campus registration's voucher check: whether it applies, its discount and the price to pay. */
    public VoucherCheck(boolean status, double discount, double price) {
        this.actionStatus = status;
        this.nilaiVoucher = (int) discount;
        this.hargaAkhir = (long) price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<VoucherCheck> CREATOR = new Creator<VoucherCheck>() {
        @Override
        public VoucherCheck createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), VoucherCheck.class);
        }

        @Override
        public VoucherCheck[] newArray(int size) {
            return new VoucherCheck[size];
        }
    };
}
