/*
 * Describes one member of a kelompok as read from JSON, with Gson @SerializedName annotations
 * fixing each key. Besides its identity fields, it carries three lists of small inner types, each
 * wrapping a single string under its own key: miChar, discChar and riasecChar. Unlike Kelompok,
 * KalenderSesi and KalenderPengumuman, it does not implement Serializable.
 */
package com.allevio.mobile.siswa.data.model.kelompok;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Without Serializable, Java serialization of an instance, for example through ObjectOutputStream,
 * throws NotSerializableException.
 */
public class KelompokAnggota {
    @SerializedName("imgSrc")
    private String imgSrc;
    @SerializedName("kemampuanArray")
    private List<KemampuanArray> kemampuanArray = null;
    @SerializedName("kepribadianArray")
    private List<KepribadianArray> kepribadianArray = null;
    @SerializedName("nama")
    private String nama;
    /**
     * namakelas, siswaid and userid use all-lower-case keys, unlike imgSrc; a rename to camel case
     * must keep these annotation strings so they still match the JSON.
     */
    @SerializedName("namakelas")
    private String namakelas;
    @SerializedName("solderenArray")
    private List<SolderenArray> solderenArray = null;
    /**
     * siswaid and userid are boxed Long, so they are null when the key is absent, and unboxing
     * them to long then throws NullPointerException.
     */
    @SerializedName("siswaid")
    private Long siswaid;
    @SerializedName("userid")
    private Long userid;

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public List<KemampuanArray> getKemampuanArray() {
        return kemampuanArray;
    }

    public void setKemampuanArray(List<KemampuanArray> kemampuanArray) {
        this.kemampuanArray = kemampuanArray;
    }

    public List<KepribadianArray> getKepribadianArray() {
        return kepribadianArray;
    }

    public void setKepribadianArray(List<KepribadianArray> kepribadianArray) {
        this.kepribadianArray = kepribadianArray;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamakelas() {
        return namakelas;
    }

    public void setNamakelas(String namakelas) {
        this.namakelas = namakelas;
    }

    public List<SolderenArray> getSolderenArray() {
        return solderenArray;
    }

    public void setSolderenArray(List<SolderenArray> solderenArray) {
        this.solderenArray = solderenArray;
    }

    public Long getSiswaid() {
        return siswaid;
    }

    public void setSiswaid(Long siswaid) {
        this.siswaid = siswaid;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    /**
     * All three wrapper classes are inner, non-static classes, so each instance keeps a reference
     * to an enclosing KelompokAnggota, and outside code must create one with anggota.new
     * KemampuanArray().
     */
    public class KemampuanArray {
        @SerializedName("miChar")
        private String miChar;

        public String getMiChar() {
            return miChar;
        }

        public void setMiChar(String miChar) {
            this.miChar = miChar;
        }
    }

    public class KepribadianArray {
        @SerializedName("discChar")
        private String discChar;

        public String getDiscChar() {
            return discChar;
        }

        public void setDiscChar(String discChar) {
            this.discChar = discChar;
        }

    }

    public class SolderenArray{
        @SerializedName("riasecChar")
        private String riasecChar;

        public String getRiasecChar() {
            return riasecChar;
        }

        public void setRiasecChar(String riasecChar) {
            this.riasecChar = riasecChar;
        }

    }
}
