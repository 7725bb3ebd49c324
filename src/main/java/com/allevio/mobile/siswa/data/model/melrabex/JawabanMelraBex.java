/*
 * Holds one answer choice, bound to JSON keys by Gson and also Parcelable so Android can copy it
 * between components. writeToParcel and the Parcel constructor must write and read the four fields
 * in the same order. CREATOR is the hook Android calls to rebuild an instance from a Parcel.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JawabanMelraBex implements Parcelable {
    @SerializedName("soalid")
    private Long soalid;
    @SerializedName("pilihanid")
    private Long pilihanid;
    @SerializedName("jawaban")
    private String jawaban;
    @SerializedName("istrue")
    private Boolean istrue;

    public Boolean getIstrue() {
        return istrue;
    }

    public String getJawaban() {
        return jawaban;
    }

    public Long getPilihanid() {
        return pilihanid;
    }

    public Long getSoalid() {
        return soalid;
    }

    public void setIstrue(Boolean istrue) {
        this.istrue = istrue;
    }

    public void setJawaban(String jawaban) {
        this.jawaban = jawaban;
    }

    public void setPilihanid(Long pilihanid) {
        this.pilihanid = pilihanid;
    }

    public void setSoalid(Long soalid) {
        this.soalid = soalid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed fields go through writeValue because it stores a type tag before each value. A
        // null Long or Boolean is therefore written and later read back as null instead of
        // failing.
        dest.writeValue(this.soalid);
        dest.writeValue(this.pilihanid);
        dest.writeString(this.jawaban);
        dest.writeValue(this.istrue);
    }

    public JawabanMelraBex() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: soalid, pilihanid, jawaban, istrue. Moving
     * one line without moving the matching write shifts every later field.
     */
    public JawabanMelraBex(Parcel in) {
        this.soalid = (Long) in.readValue(Long.class.getClassLoader());
        this.pilihanid = (Long) in.readValue(Long.class.getClassLoader());
        this.jawaban = in.readString();
        this.istrue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * CREATOR is static, so Gson's default field handling skips it and it never appears in the
     * JSON.
     */
    public static final Creator<JawabanMelraBex> CREATOR = new Creator<JawabanMelraBex>() {
        @Override
        public JawabanMelraBex createFromParcel(Parcel source) {
            return new JawabanMelraBex(source);
        }

        @Override
        public JawabanMelraBex[] newArray(int size) {
            return new JawabanMelraBex[size];
        }
    };
}
