/*
 * Holds one question with its answer options as Gson maps it from JSON, and parcels the whole
 * question, options included, for passing between Android components. writeToParcel fixes a parcel
 * order that differs from the field declaration order. The Parcel constructor must read the same
 * sequence: jumlahpilihan, daldelio, soal, webview, soalid, publish, the option list,
 * webviewpembahasan, tingkatkesulitan, userId. The option list is written with writeTypedList and
 * rebuilt through PilihanJawaban.CREATOR, so its layout depends on PilihanJawaban's own
 * writeToParcel.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoalTesPintar implements Parcelable {
    @SerializedName("pilihanJawaban")
    private List<PilihanJawaban> pilihanJawaban = null;

    /**
     * Sent separately from the list; nothing here checks that it equals the list's size.
     */
    @SerializedName("jumlahpilihan")
    private Long jumlahpilihan;

    @SerializedName("daldelio")
    private String daldelio;

    @SerializedName("soal")
    private String soal;

    @SerializedName("webview")
    private String webview;

    @SerializedName("soalid")
    private Long soalid;

    @SerializedName("publish")
    private Boolean publish;

    @SerializedName("webviewpembahasan")
    private String webviewpembahasan;

    @SerializedName("tingkatkesulitan")
    private String tingkatkesulitan;

    @SerializedName("userId")
    private Long userId;

    public SoalTesPintar() {
    }

    /**
     * Must remain a public static field named CREATOR so Android can rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<SoalTesPintar> CREATOR = new Parcelable.Creator<SoalTesPintar>() {
        @Override
        public SoalTesPintar createFromParcel(Parcel source) {
            return new SoalTesPintar(source);
        }

        @Override
        public SoalTesPintar[] newArray(int size) {
            return new SoalTesPintar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getJumlahpilihan() {
        return jumlahpilihan;
    }

    public String getDaldelio() {
        return daldelio;
    }

    public List<PilihanJawaban> getPilihanJawaban() {
        return pilihanJawaban;
    }

    public Boolean getPublish() {
        return publish;
    }

    public String getSoal() {
        return soal;
    }

    public Long getSoalid() {
        return soalid;
    }

    public String getTingkatkesulitan() {
        return tingkatkesulitan;
    }

    public Long getUserId() {
        return userId;
    }

    public String getWebview() {
        return webview;
    }

    public String getWebviewpembahasan() {
        return webviewpembahasan;
    }

    public void setJumlahpilihan(Long jumlahpilihan) {
        this.jumlahpilihan = jumlahpilihan;
    }

    public void setDaldelio(String daldelio) {
        this.daldelio = daldelio;
    }

    public void setPilihanJawaban(List<PilihanJawaban> pilihanJawaban) {
        this.pilihanJawaban = pilihanJawaban;
    }

    public void setPublish(Boolean publish) {
        this.publish = publish;
    }

    public void setSoal(String soal) {
        this.soal = soal;
    }

    public void setSoalid(Long soalid) {
        this.soalid = soalid;
    }

    public void setTingkatkesulitan(String tingkatkesulitan) {
        this.tingkatkesulitan = tingkatkesulitan;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWebview(String webview) {
        this.webview = webview;
    }

    public void setWebviewpembahasan(String webviewpembahasan) {
        this.webviewpembahasan = webviewpembahasan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(jumlahpilihan);
        dest.writeString(daldelio);
        dest.writeString(soal);
        dest.writeString(webview);
        dest.writeValue(soalid);
        dest.writeValue(publish);
        // writeTypedList writes -1 for a null list, and otherwise the size followed by each
        // element. An empty list and a missing one therefore stay distinct after the round trip.
        dest.writeTypedList(pilihanJawaban);
        dest.writeString(webviewpembahasan);
        dest.writeString(tingkatkesulitan);
        dest.writeValue(userId);
    }

    public SoalTesPintar(Parcel in) {
        jumlahpilihan = (Long) in.readValue(Long.class.getClassLoader());
        daldelio = in.readString();
        soal = in.readString();
        webview = in.readString();
        soalid = (Long) in.readValue(Long.class.getClassLoader());
        publish = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList, so the restored object never shares its
        // list with the sender.
        pilihanJawaban = in.createTypedArrayList(PilihanJawaban.CREATOR);
        webviewpembahasan = in.readString();
        tingkatkesulitan = in.readString();
        userId = (Long) in.readValue(Long.class.getClassLoader());
    }
}
