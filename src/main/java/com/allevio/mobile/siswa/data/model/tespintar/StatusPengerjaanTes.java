/*
 * Holds an id, two Long time values and a status string, parsed by Gson and parcelled for passing
 * between Android components. The four fields go through writeValue and readValue in the same
 * order: kerjatryoutid, waktumulai, waktuselesai, status. Any new field must be added at the same
 * position in both.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusPengerjaanTes implements Parcelable {
    @SerializedName("kerjatryoutid")
    private Long kerjatryoutid;

    @SerializedName("waktumulai")
    private Long waktumulai;

    @SerializedName("waktuselesai")
    private Long waktuselesai;

    @SerializedName("status")
    private String status;

    public StatusPengerjaanTes() {
    }

    public StatusPengerjaanTes(Parcel in) {
        kerjatryoutid = (Long) in.readValue(Long.class.getClassLoader());
        waktumulai = (Long) in.readValue(Long.class.getClassLoader());
        waktuselesai = (Long) in.readValue(Long.class.getClassLoader());
        // status was written with writeValue, so it must be read with readValue and cast. Reading
        // it with readString would take the type tag as text and put the parcel out of step.
        status = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(kerjatryoutid);
        dest.writeValue(waktumulai);
        dest.writeValue(waktuselesai);
        dest.writeValue(status);
    }

    /**
     * Android looks this public static field up by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<StatusPengerjaanTes> CREATOR = new Parcelable.Creator<StatusPengerjaanTes>() {
        @Override
        public StatusPengerjaanTes createFromParcel(Parcel in) {
            return new StatusPengerjaanTes(in);
        }

        @Override
        public StatusPengerjaanTes[] newArray(int size) {
            return new StatusPengerjaanTes[size];
        }
    };

    public Long getKerjatryoutid() {
        return kerjatryoutid;
    }

    public String getStatus() {
        return status;
    }

    public Long getWaktumulai() {
        return waktumulai;
    }

    public Long getWaktuselesai() {
        return waktuselesai;
    }

    public void setKerjatryoutid(Long kerjatryoutid) {
        this.kerjatryoutid = kerjatryoutid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaktumulai(Long waktumulai) {
        this.waktumulai = waktumulai;
    }

    public void setWaktuselesai(Long waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

}
