/*
 * Holds one record parsed by Gson from JSON, together with three nested lists whose elements are
 * the inner classes Jenjang, Negaratujuan and Pemenang. Each field is bound to the key in its
 * SerializedName annotation, and several Java names differ from their keys, so those annotations
 * are what make the mapping work. beasiswav2id and the three tanggal fields are primitive long and
 * stay 0 when absent, while the flags, the count, the strings and the lists are reference types
 * that stay null. Gson sets fields directly, so the setters only affect hand-built instances.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sollatix {
    @SerializedName("beasiswav2id")
    private long beasiswav2id;
    @SerializedName("beasiswayangdiberikan")
    private String beasiswayangdiberikan;
    @SerializedName("bentukpendidikan")
    private String bentukpendidikan;
    /**
     * The field is isDaftar but its accessors are getDaftar and setDaftar. The JSON key isDaftar
     * is fixed by the annotation, so renaming the accessors does not affect parsing.
     */
    @SerializedName("isDaftar")
    private Boolean isDaftar;
    @SerializedName("deskripsi")
    private String deskripsi;
    @SerializedName("dokumenyangdisiapkan")
    private String dokumenyangdisiapkan;
    /**
     * Boxed Boolean that is null when the key is absent, so code that tests it as a boolean must
     * handle null first.
     */
    @SerializedName("isfavorit")
    private Boolean isfavorit;
    @SerializedName("jadwaldantahapseleksi")
    private String jadwaldantahapseleksi;
    /**
     * Boxed Integer, so an absent count is null rather than 0.
     */
    @SerializedName("jumlahsimpan")
    private Integer jumlahsimpan;
    @SerializedName("link")
    private String link;
    @SerializedName("linkbeasiswa")
    private String linkbeasiswa;
    /**
     * The key list_jenjang differs from the field name, so removing this annotation would leave
     * the list null after parsing. Its elements are the inner class Jenjang.
     */
    @SerializedName("list_jenjang")
    private List<Jenjang> listJenjang;
    /**
     * Bound to list_negaratujuan; it is null when the key is absent and empty when the JSON array
     * is empty.
     */
    @SerializedName("list_negaratujuan")
    private List<Negaratujuan> listNegaratujuan;
    /**
     * The six logo fields use snake_case keys that differ from their camelCase names, so each one
     * relies on its annotation.
     */
    @SerializedName("logo_cover")
    private String logoCover;
    @SerializedName("logo_cover_thumbnail")
    private String logoCoverThumbnail;
    @SerializedName("logo_penyedia")
    private String logoPenyedia;
    @SerializedName("logo_penyedia_thumbnail")
    private String logoPenyediaThumbnail;
    @SerializedName("logo_poster")
    private String logoPoster;
    @SerializedName("logo_poster_thumbnail")
    private String logoPosterThumbnail;
    @SerializedName("nama")
    private String nama;
    /**
     * The key list_pemenang maps onto pemenangList, which puts the words in a different order from
     * the other lists, so search by the key rather than the field when tracing the JSON.
     */
    @SerializedName("list_pemenang")
    private List<Pemenang> pemenangList;
    @SerializedName("penyediabeasiswa")
    private String penyediabeasiswa;
    @SerializedName("prosedurpendaftaran")
    private String prosedurpendaftaran;
    @SerializedName("status")
    private String status;
    @SerializedName("syaratpenerima")
    private String syaratpenerima;
    /**
     * For example, JSON without this key gives 0 here, and getTanggalpendaftaranbuka then returns
     * 0, which compares as earlier than any positive time value.
     */
    @SerializedName("tanggalpendaftaranbuka")
    private long tanggalpendaftaranbuka;
    @SerializedName("tanggalpendaftarantutup")
    private long tanggalpendaftarantutup;
    @SerializedName("tanggalpengumuman")
    private long tanggalpengumuman;
    @SerializedName("tipebeasiswa")
    private String tipebeasiswa;


    public long getBeasiswav2id() {
        return beasiswav2id;
    }

    public String getBeasiswayangdiberikan() {
        return beasiswayangdiberikan;
    }

    public String getBentukpendidikan() {
        return bentukpendidikan;
    }

    /**
     * Returns the boxed isDaftar as it is, possibly null; an expression such as if (s.getDaftar())
     * throws NullPointerException in that case.
     */
    public Boolean getDaftar() {
        return isDaftar;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getDokumenyangdisiapkan() {
        return dokumenyangdisiapkan;
    }

    public Boolean getIsfavorit() {
        return isfavorit;
    }

    public String getJadwaldantahapseleksi() {
        return jadwaldantahapseleksi;
    }

    public Integer getJumlahsimpan() {
        return jumlahsimpan;
    }

    public String getLink() {
        return link;
    }

    public String getLinkbeasiswa() {
        return linkbeasiswa;
    }

    /**
     * Returns the stored list rather than a copy, so edits by a caller also change this object's
     * state.
     */
    public List<Jenjang> getListJenjang() {
        return listJenjang;
    }

    public List<Negaratujuan> getListNegaratujuan() {
        return listNegaratujuan;
    }

    public String getLogoCover() {
        return logoCover;
    }

    public String getLogoCoverThumbnail() {
        return logoCoverThumbnail;
    }

    public String getLogoPenyedia() {
        return logoPenyedia;
    }

    public String getLogoPenyediaThumbnail() {
        return logoPenyediaThumbnail;
    }

    public String getLogoPoster() {
        return logoPoster;
    }

    public String getLogoPosterThumbnail() {
        return logoPosterThumbnail;
    }

    public String getNama() {
        return nama;
    }

    public List<Pemenang> getPemenangList() {
        return pemenangList;
    }

    public String getPenyediabeasiswa() {
        return penyediabeasiswa;
    }

    public String getProsedurpendaftaran() {
        return prosedurpendaftaran;
    }

    public String getStatus() {
        return status;
    }

    public String getSyaratpenerima() {
        return syaratpenerima;
    }

    public long getTanggalpendaftaranbuka() {
        return tanggalpendaftaranbuka;
    }

    public long getTanggalpendaftarantutup() {
        return tanggalpendaftarantutup;
    }

    public long getTanggalpengumuman() {
        return tanggalpengumuman;
    }

    public String getTipebeasiswa() {
        return tipebeasiswa;
    }

    /**
     * Setting 0 here cannot be told apart from the default that parsing leaves for a missing key.
     */
    public void setBeasiswav2id(long beasiswav2id) {
        this.beasiswav2id = beasiswav2id;
    }

    public void setBeasiswayangdiberikan(String beasiswayangdiberikan) {
        this.beasiswayangdiberikan = beasiswayangdiberikan;
    }

    public void setBentukpendidikan(String bentukpendidikan) {
        this.bentukpendidikan = bentukpendidikan;
    }

    /**
     * Assigns without this. because the parameter name daftar does not shadow the field isDaftar.
     */
    public void setDaftar(Boolean daftar) {
        isDaftar = daftar;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setDokumenyangdisiapkan(String dokumenyangdisiapkan) {
        this.dokumenyangdisiapkan = dokumenyangdisiapkan;
    }

    public void setIsfavorit(Boolean isfavorit) {
        this.isfavorit = isfavorit;
    }

    public void setJadwaldantahapseleksi(String jadwaldantahapseleksi) {
        this.jadwaldantahapseleksi = jadwaldantahapseleksi;
    }

    public void setJumlahsimpan(Integer jumlahsimpan) {
        this.jumlahsimpan = jumlahsimpan;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkbeasiswa(String linkbeasiswa) {
        this.linkbeasiswa = linkbeasiswa;
    }

    public void setListJenjang(List<Jenjang> listJenjang) {
        this.listJenjang = listJenjang;
    }

    public void setListNegaratujuan(List<Negaratujuan> listNegaratujuan) {
        this.listNegaratujuan = listNegaratujuan;
    }

    public void setLogoCover(String logoCover) {
        this.logoCover = logoCover;
    }

    public void setLogoCoverThumbnail(String logoCoverThumbnail) {
        this.logoCoverThumbnail = logoCoverThumbnail;
    }

    public void setLogoPenyedia(String logoPenyedia) {
        this.logoPenyedia = logoPenyedia;
    }

    public void setLogoPenyediaThumbnail(String logoPenyediaThumbnail) {
        this.logoPenyediaThumbnail = logoPenyediaThumbnail;
    }

    public void setLogoPoster(String logoPoster) {
        this.logoPoster = logoPoster;
    }

    public void setLogoPosterThumbnail(String logoPosterThumbnail) {
        this.logoPosterThumbnail = logoPosterThumbnail;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPemenangList(List<Pemenang> pemenangList) {
        this.pemenangList = pemenangList;
    }

    public void setPenyediabeasiswa(String penyediabeasiswa) {
        this.penyediabeasiswa = penyediabeasiswa;
    }

    public void setProsedurpendaftaran(String prosedurpendaftaran) {
        this.prosedurpendaftaran = prosedurpendaftaran;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyaratpenerima(String syaratpenerima) {
        this.syaratpenerima = syaratpenerima;
    }

    public void setTanggalpendaftaranbuka(long tanggalpendaftaranbuka) {
        this.tanggalpendaftaranbuka = tanggalpendaftaranbuka;
    }

    public void setTanggalpendaftarantutup(long tanggalpendaftarantutup) {
        this.tanggalpendaftarantutup = tanggalpendaftarantutup;
    }

    public void setTanggalpengumuman(long tanggalpengumuman) {
        this.tanggalpengumuman = tanggalpengumuman;
    }

    public void setTipebeasiswa(String tipebeasiswa) {
        this.tipebeasiswa = tipebeasiswa;
    }

    /**
     * Non-static inner class. Every instance holds a reference to an enclosing Sollatix, and code
     * outside must create one with sollatix.new Jenjang().
     */
    public class Jenjang {

        /**
         * Gson reads this from the key jenjang inside each list_jenjang element, and a missing key
         * leaves null.
         */
        @SerializedName("jenjang")
        private String jenjang;
        /**
         * Primitive long, so an element without jenjangId gets 0.
         */
        @SerializedName("jenjangId")
        private long jenjangId;

        public String getJenjang() {
            return jenjang;
        }

        public long getJenjangId() {
            return jenjangId;
        }

        public void setJenjang(String jenjang) {
            this.jenjang = jenjang;
        }

        public void setJenjangId(long jenjangId) {
            this.jenjangId = jenjangId;
        }
    }

    /**
     * Non-static inner class, like Jenjang. Creating one needs an enclosing Sollatix instance.
     */
    public class Negaratujuan {

        /**
         * Read from the negaratujuan key of each list_negaratujuan element, and null when that key
         * is absent.
         */
        @SerializedName("negaratujuan")
        private String negaratujuan;
        /**
         * Primitive long that defaults to 0 when negaratujuanId is missing.
         */
        @SerializedName("negaratujuanId")
        private long negaratujuanId;

        public String getNegaratujuan() {
            return negaratujuan;
        }

        public long getNegaratujuanId() {
            return negaratujuanId;
        }

        public void setNegaratujuan(String negaratujuan) {
            this.negaratujuan = negaratujuan;
        }

        public void setNegaratujuanId(long negaratujuanId) {
            this.negaratujuanId = negaratujuanId;
        }
    }

    /**
     * Non-static inner class. Each instance keeps its enclosing Sollatix reachable for as long as
     * the instance lives.
     */
    public class Pemenang {
        /**
         * All three Pemenang fields are strings taken from the list_pemenang elements, and any
         * missing key leaves its field null.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("namapemenang")
        private String namapemenang;
        @SerializedName("sekolah")
        private String sekolah;

        public String getEmail() {
            return email;
        }

        public String getNamapemenang() {
            return namapemenang;
        }

        public String getSekolah() {
            return sekolah;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setNamapemenang(String namapemenang) {
            this.namapemenang = namapemenang;
        }

        public void setSekolah(String sekolah) {
            this.sekolah = sekolah;
        }
    }
}
