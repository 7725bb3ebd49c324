/*
 * Holds one session entry as a mutable bean with seventeen fields, plus a nested LinkLain type
 * whose instances sit in a list under linkLain. Each getter returns its field as stored and each
 * setter overwrites it, with no validation and no derived values. Both types implement
 * Serializable, so an instance and its links can be written with Java object serialization,
 * provided the list object itself is serializable, as ArrayList is.
 */
package com.allevio.mobile.siswa.data.model.kelompok;

import java.io.Serializable;
import java.util.List;

public class KalenderSesi implements Serializable {
    private String deskripsi;
    private String imgSrcGuru;
    private String jenissesi;
    private String judul;
    /**
     * jumlahJamPelajaran is kept as a String, not a number; a caller that needs arithmetic must
     * parse it, and Integer.parseInt throws NumberFormatException on null, empty or non-digit
     * text.
     */
    private String jumlahJamPelajaran;
    private List<LinkLain> linkLain;
    private String linkPertemuan;
    private String linkTugas;
    private String mapel;
    private String materipokok;
    private String namaGuru;
    private String namaKelas;
    private long pertemuanKelasId;
    private String prekelas;
    private String tipe;
    /**
     * waktuMulai and waktuSelesai are primitive long and read 0 when never set; nothing here
     * checks that waktuSelesai is at or after waktuMulai.
     */
    private long waktuMulai;
    private long waktuSelesai;

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getImgSrcGuru() {
        return imgSrcGuru;
    }

    public String getJenissesi() {
        return jenissesi;
    }

    public String getJudul() {
        return judul;
    }

    public String getJumlahJamPelajaran() {
        return jumlahJamPelajaran;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the result changes this object; it is null until setLinkLain is called.
     */
    public List<LinkLain> getLinkLain() {
        return linkLain;
    }

    public String getLinkPertemuan() {
        return linkPertemuan;
    }

    public String getLinkTugas() {
        return linkTugas;
    }

    public String getMapel() {
        return mapel;
    }

    public String getMateripokok() {
        return materipokok;
    }

    public String getNamaGuru() {
        return namaGuru;
    }

    public String getNamaKelas() {
        return namaKelas;
    }

    public long getPertemuanKelasId() {
        return pertemuanKelasId;
    }

    public String getPrekelas() {
        return prekelas;
    }

    public String getTipe() {
        return tipe;
    }

    public long getWaktuMulai() {
        return waktuMulai;
    }

    public long getWaktuSelesai() {
        return waktuSelesai;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setImgSrcGuru(String imgSrcGuru) {
        this.imgSrcGuru = imgSrcGuru;
    }

    public void setJenissesi(String jenissesi) {
        this.jenissesi = jenissesi;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public void setJumlahJamPelajaran(String jumlahJamPelajaran) {
        this.jumlahJamPelajaran = jumlahJamPelajaran;
    }

    public void setLinkLain(List<LinkLain> linkLain) {
        this.linkLain = linkLain;
    }

    public void setLinkPertemuan(String linkPertemuan) {
        this.linkPertemuan = linkPertemuan;
    }

    public void setLinkTugas(String linkTugas) {
        this.linkTugas = linkTugas;
    }

    public void setMapel(String mapel) {
        this.mapel = mapel;
    }

    public void setMateripokok(String materipokok) {
        this.materipokok = materipokok;
    }

    public void setNamaGuru(String namaGuru) {
        this.namaGuru = namaGuru;
    }

    public void setNamaKelas(String namaKelas) {
        this.namaKelas = namaKelas;
    }

    public void setPertemuanKelasId(long pertemuanKelasId) {
        this.pertemuanKelasId = pertemuanKelasId;
    }

    public void setPrekelas(String prekelas) {
        this.prekelas = prekelas;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public void setWaktuMulai(long waktuMulai) {
        this.waktuMulai = waktuMulai;
    }

    public void setWaktuSelesai(long waktuSelesai) {
        this.waktuSelesai = waktuSelesai;
    }

    /**
     * LinkLain is an inner, non-static class, so every instance holds a hidden reference to an
     * enclosing KalenderSesi: outside code must create it with sesi.new LinkLain(), and
     * serializing a LinkLain also writes that enclosing KalenderSesi.
     */
    public class LinkLain implements Serializable {
        private String keterangan;
        private String link;
        /**
         * linkLainId is a primitive long and reads 0 when never set.
         */
        private long linkLainId;

        public String getKeterangan() {
            return keterangan;
        }

        public String getLink() {
            return link;
        }

        public long getLinkLainId() {
            return linkLainId;
        }

        public void setKeterangan(String keterangan) {
            this.keterangan = keterangan;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkLainId(long linkLainId) {
            this.linkLainId = linkLainId;
        }
    }
}
