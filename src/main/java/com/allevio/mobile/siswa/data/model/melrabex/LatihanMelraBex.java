/*
 * Holds one question item with its list of JawabanMelraBex answer choices. It is bound to JSON
 * keys by Gson and is Parcelable so it can be passed between Android components. Each nested
 * choice is itself Parcelable, which lets writeToParcel store the whole list. writeToParcel and
 * the Parcel constructor form one contract: both handle the twelve fields in the same order.
 * CREATOR hands Android the constructor it calls when rebuilding an item.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LatihanMelraBex implements Parcelable {
    @SerializedName("daldelio")
    private String daldelio;
    @SerializedName("soalid")
    private Long soalid;
    @SerializedName("tingkatkesulitan")
    private String tingkatkesulitan;
    @SerializedName("soalwebview")
    private String soalwebview;
    @SerializedName("jumlahpilihan")
    private Long jumlahpilihan;
    @SerializedName("ampURL")
    private String ampURL;
    @SerializedName("soal")
    private String soal;
    @SerializedName("amppembahasanURL")
    private String amppembahasanURL;
    @SerializedName("pembahasanwebview")
    private String pembahasanwebview;
    /**
     * The Java name differs from its JSON key "jawabanArray", and Gson binds by the key, so
     * renaming the field leaves the JSON binding unchanged. The field starts null and stays null
     * when the key is absent.
     */
    @SerializedName("jawabanArray")
    private List<JawabanMelraBex> jawabanMelraBex = null;
    @SerializedName("namamapel")
    private String namamapel;
    @SerializedName("namamateri")
    private String namamateri;

    public String getAmpURL() {
        return ampURL;
    }

    public String getAmppembahasanURL() {
        return amppembahasanURL;
    }

    /**
     * Returns the stored list itself, so any changes a caller makes to it show up in this object.
     */
    public List<JawabanMelraBex> getJawabanMelraBex() {
        return jawabanMelraBex;
    }

    public Long getJumlahpilihan() {
        return jumlahpilihan;
    }

    public String getNamamapel() {
        return namamapel;
    }

    public String getNamamateri() {
        return namamateri;
    }

    public String getDaldelio() {
        return daldelio;
    }

    public String getPembahasanwebview() {
        return pembahasanwebview;
    }

    public String getSoal() {
        return soal;
    }

    public Long getSoalid() {
        return soalid;
    }

    public String getSoalwebview() {
        return soalwebview;
    }

    public String getTingkatkesulitan() {
        return tingkatkesulitan;
    }

    public void setAmpURL(String ampURL) {
        this.ampURL = ampURL;
    }

    public void setAmppembahasanURL(String amppembahasanURL) {
        this.amppembahasanURL = amppembahasanURL;
    }

    public void setJawabanMelraBex(List<JawabanMelraBex> jawabanMelraBex) {
        this.jawabanMelraBex = jawabanMelraBex;
    }

    public void setJumlahpilihan(Long jumlahpilihan) {
        this.jumlahpilihan = jumlahpilihan;
    }

    public void setNamamapel(String namamapel) {
        this.namamapel = namamapel;
    }

    public void setNamamateri(String namamateri) {
        this.namamateri = namamateri;
    }

    public void setDaldelio(String daldelio) {
        this.daldelio = daldelio;
    }

    public void setPembahasanwebview(String pembahasanwebview) {
        this.pembahasanwebview = pembahasanwebview;
    }

    public void setSoal(String soal) {
        this.soal = soal;
    }

    public void setSoalid(Long soalid) {
        this.soalid = soalid;
    }

    public void setSoalwebview(String soalwebview) {
        this.soalwebview = soalwebview;
    }

    public void setTingkatkesulitan(String tingkatkesulitan) {
        this.tingkatkesulitan = tingkatkesulitan;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must line up with the read at the same position in the Parcel
        // constructor. For example, the fourth write, soalwebview, is read back by the fourth
        // read. The boxed Longs go through writeValue so that a null survives the round trip.
        dest.writeString(this.daldelio);
        dest.writeValue(this.soalid);
        dest.writeString(this.tingkatkesulitan);
        dest.writeString(this.soalwebview);
        dest.writeValue(this.jumlahpilihan);
        dest.writeString(this.ampURL);
        dest.writeString(this.soal);
        dest.writeString(this.amppembahasanURL);
        dest.writeString(this.pembahasanwebview);
        // writeList stores each element together with its type. That is why the reader passes the
        // JawabanMelraBex class loader to rebuild the elements.
        dest.writeList(this.jawabanMelraBex);
        dest.writeString(this.namamapel);
        dest.writeString(this.namamateri);
    }

    public LatihanMelraBex() {
    }

    public LatihanMelraBex(Parcel in) {
        this.daldelio = in.readString();
        this.soalid = (Long) in.readValue(Long.class.getClassLoader());
        this.tingkatkesulitan = in.readString();
        this.soalwebview = in.readString();
        this.jumlahpilihan = (Long) in.readValue(Long.class.getClassLoader());
        this.ampURL = in.readString();
        this.soal = in.readString();
        this.amppembahasanURL = in.readString();
        this.pembahasanwebview = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is made first. A null
        // list written by writeList is read back as an empty list. After a Parcel round trip,
        // getJawabanMelraBex() therefore returns an empty list, not null.
        this.jawabanMelraBex = new ArrayList<JawabanMelraBex>();
        in.readList(this.jawabanMelraBex, JawabanMelraBex.class.getClassLoader());
        this.namamapel = in.readString();
        this.namamateri = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one item, and newArray when it needs a typed array
     * for several items.
     */
    public static final Parcelable.Creator<LatihanMelraBex> CREATOR = new Parcelable.Creator<LatihanMelraBex>() {
        @Override
        public LatihanMelraBex createFromParcel(Parcel source) {
            return new LatihanMelraBex(source);
        }

        @Override
        public LatihanMelraBex[] newArray(int size) {
            return new LatihanMelraBex[size];
        }
    };
}
