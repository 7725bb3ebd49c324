/*
 * Records one answer as Gson reads it: a question id, the chosen option id, a correctness flag and
 * a difficulty label. It is Serializable so it can travel in a Bundle, and all fields stay null
 * when their JSON key is missing.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JawabanTes implements Serializable {
    @SerializedName("istrue")
    private Boolean istrue;

    @SerializedName("pilihanid")
    private Long pilihanid;

    @SerializedName("soalid")
    private Long soalid;

    @SerializedName("tingkatkesulitan")
    private String tingkatkesulitan;

    public JawabanTes() {
    }

    /**
     * Returns a Boolean that may be null, so unboxing it directly can throw.
     */
    public Boolean getIstrue() {
        return istrue;
    }

    public Long getPilihanid() {
        return pilihanid;
    }

    public Long getSoalid() {
        return soalid;
    }

    public String getTingkatkesulitan() {
        return tingkatkesulitan;
    }

    public void setIstrue(Boolean istrue) {
        this.istrue = istrue;
    }

    public void setPilihanid(Long pilihanid) {
        this.pilihanid = pilihanid;
    }

    public void setSoalid(Long soalid) {
        this.soalid = soalid;
    }

    public void setTingkatkesulitan(String tingkatkesulitan) {
        this.tingkatkesulitan = tingkatkesulitan;
    }

}
