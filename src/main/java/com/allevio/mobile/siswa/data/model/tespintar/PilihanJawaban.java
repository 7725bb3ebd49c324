/*
 * Holds one answer option of a question. Gson parses it, and it is passed between components as a
 * Parcelable, both on its own and inside SoalTesPintar's typed list. The parcel layout is
 * pilihanid, jawaban, istrue: writeToParcel writes them in that order and the Parcel constructor
 * reads them in that order.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PilihanJawaban implements Parcelable {
    @SerializedName("pilihanid")
    private Long pilihanid;

    @SerializedName("jawaban")
    private String jawaban;

    @SerializedName("istrue")
    private Boolean istrue;

    public PilihanJawaban() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getIstrue() {
        return istrue;
    }

    public String getJawaban() {
        return jawaban;
    }

    public Long getPilihanid() {
        return pilihanid;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pilihanid);
        // jawaban uses writeString and readString, while the other two fields use writeValue and
        // readValue. Each pair must match, and both forms carry null.
        dest.writeString(jawaban);
        dest.writeValue(istrue);
    }

    public static final Parcelable.Creator<PilihanJawaban> CREATOR = new Parcelable.Creator<PilihanJawaban>() {
        @Override
        public PilihanJawaban createFromParcel(Parcel in) {
            return new PilihanJawaban(in);
        }

        @Override
        public PilihanJawaban[] newArray(int size) {
            return new PilihanJawaban[size];
        }
    };

    /**
     * Declared after CREATOR, which calls it. The read order here must match writeToParcel.
     */
    public PilihanJawaban(Parcel in) {
        pilihanid = (Long) in.readValue(Long.class.getClassLoader());
        jawaban = in.readString();
        istrue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
