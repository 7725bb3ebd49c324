/*
 * A plain mutable holder for four jawaban strings and a soalminatbakatid number, read and written
 * only through its getters and setters; unlike the other models here it has no @SerializedName
 * keys and is neither Parcelable nor Serializable.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kepribadian;

public class SoalKepribadian {

    private String jawabanc;
    private String jawaband;
    private String jawabani;
    private String jawabans;
    /**
     * Primitive long, so it starts at 0 rather than null, and an unset id cannot be told apart
     * from a real id of 0.
     */
    private long soalminatbakatid;

    public String getJawabanc() {
        return jawabanc;
    }

    public void setJawabanc(String jawabanc) {
        this.jawabanc = jawabanc;
    }

    public String getJawaband() {
        return jawaband;
    }

    public void setJawaband(String jawaband) {
        this.jawaband = jawaband;
    }

    public String getJawabani() {
        return jawabani;
    }

    public void setJawabani(String jawabani) {
        this.jawabani = jawabani;
    }

    public String getJawabans() {
        return jawabans;
    }

    public void setJawabans(String jawabans) {
        this.jawabans = jawabans;
    }

    public long getSoalminatbakatid() {
        return soalminatbakatid;
    }

    public void setSoalminatbakatid(long soalminatbakatid) {
        this.soalminatbakatid = soalminatbakatid;
    }
}
