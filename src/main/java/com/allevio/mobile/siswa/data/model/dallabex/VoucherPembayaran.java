/*
 * Carries a payment voucher's fields and passes through a Parcel as one string. writeToParcel
 * stores Gson's JSON of the object, and CREATOR rebuilds a new object with the same field values
 * from it with Gson.
 */
package com.allevio.mobile.siswa.data.model.dallabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** A voucher a payment can use, as the voucher lists and the payment confirmation read it. */
public class VoucherPembayaran implements Parcelable {
    /**
     * All fields are boxed, so any value the JSON omits stays null after the round trip. For
     * example, a voucher without masaBerlakuAwalLong comes back with that field null, not 0.
     */
    public Long voucherId;
    public Long subsVoucherId;
    public String kodeVoucher;
    public String namaVoucher;
    public Integer nilaiVoucher;
    public String satuanNilaiVoucher;
    public Long masaBerlakuAkhirLong;
    public String keterangan;
    public String carapakai;
    public String urlLogo;
    public String smallImageUrl;
    public Boolean isMasaBerlaku;
    public Long masaBerlakuAwalLong;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<VoucherPembayaran> CREATOR = new Creator<VoucherPembayaran>() {
        @Override
        public VoucherPembayaran createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), VoucherPembayaran.class);
        }

        @Override
        public VoucherPembayaran[] newArray(int size) {
            return new VoucherPembayaran[size];
        }
    };
}
