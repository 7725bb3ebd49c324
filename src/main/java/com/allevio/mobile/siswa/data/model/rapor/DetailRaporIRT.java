package com.allevio.mobile.siswa.data.model.rapor;

import annotation.NameAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the whole report can be passed on, nested groups included; every nested type
 * must stay Serializable or writing it throws NotSerializableException.
 */
public class DetailRaporIRT implements Serializable {
    @NameAlias("detailsyarat")
    private String detailsyarat;
    /**
     * Wrapper types are used throughout, so a missing value stays null. Unboxing one, for example
     * testing getIsterjadwal() in an if, throws NullPointerException.
     */
    @NameAlias("isterjadwal")
    private Boolean isterjadwal;
    @NameAlias("jeniskonfirmasi")
    private String jeniskonfirmasi;
    @NameAlias("kelompokujian")
    private Kelompokujian kelompokujian;
    @NameAlias("linksyarat")
    private String linksyarat;
    @NameAlias("mulaitryout")
    private String mulaitryout;
    @NameAlias("passingGrade")
    private Float passingGrade;
    @NameAlias("selesaitryout")
    private String selesaitryout;
    @NameAlias("tipewaktu")
    private String tipewaktu;
    /**
     * No unit is fixed for this value here. The start and end times beside it are Strings and are
     * never converted or checked against it.
     */
    @NameAlias("totalwaktuLong")
    private Long totalwaktuLong;
    @NameAlias("tryoutid")
    private String tryoutid;
    @NameAlias("tryoutname")
    private String tryoutname;
    @NameAlias("waktumulaikelujian")
    private String waktumulaikelujian;
    @NameAlias("waktuselesaikelujian")
    private String waktuselesaikelujian;

    public String getDetailsyarat() {
        return detailsyarat;
    }

    public Boolean getIsterjadwal() {
        return isterjadwal;
    }

    public String getJeniskonfirmasi() {
        return jeniskonfirmasi;
    }

    public Kelompokujian getKelompokujian() {
        return kelompokujian;
    }

    public String getLinksyarat() {
        return linksyarat;
    }

    public String getMulaitryout() {
        return mulaitryout;
    }

    public Float getPassingGrade() {
        return passingGrade;
    }

    public String getSelesaitryout() {
        return selesaitryout;
    }

    public String getTipewaktu() {
        return tipewaktu;
    }

    public Long getTotalwaktuLong() {
        return totalwaktuLong;
    }

    public String getTryoutid() {
        return tryoutid;
    }

    public String getTryoutname() {
        return tryoutname;
    }

    public String getWaktumulaikelujian() {
        return waktumulaikelujian;
    }

    public String getWaktuselesaikelujian() {
        return waktuselesaikelujian;
    }

    public void setDetailsyarat(String detailsyarat) {
        this.detailsyarat = detailsyarat;
    }

    public void setIsterjadwal(Boolean isterjadwal) {
        this.isterjadwal = isterjadwal;
    }

    public void setJeniskonfirmasi(String jeniskonfirmasi) {
        this.jeniskonfirmasi = jeniskonfirmasi;
    }

    public void setKelompokujian(Kelompokujian kelompokujian) {
        this.kelompokujian = kelompokujian;
    }

    public void setLinksyarat(String linksyarat) {
        this.linksyarat = linksyarat;
    }

    public void setMulaitryout(String mulaitryout) {
        this.mulaitryout = mulaitryout;
    }

    public void setPassingGrade(Float passingGrade) {
        this.passingGrade = passingGrade;
    }

    public void setSelesaitryout(String selesaitryout) {
        this.selesaitryout = selesaitryout;
    }

    public void setTipewaktu(String tipewaktu) {
        this.tipewaktu = tipewaktu;
    }

    public void setTotalwaktuLong(Long totalwaktuLong) {
        this.totalwaktuLong = totalwaktuLong;
    }

    public void setTryoutid(String tryoutid) {
        this.tryoutid = tryoutid;
    }

    public void setTryoutname(String tryoutname) {
        this.tryoutname = tryoutname;
    }

    public void setWaktumulaikelujian(String waktumulaikelujian) {
        this.waktumulaikelujian = waktumulaikelujian;
    }

    public void setWaktuselesaikelujian(String waktuselesaikelujian) {
        this.waktuselesaikelujian = waktuselesaikelujian;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing DetailRaporIRT. It
     * can only be built as outer.new Kelompokujian(), and serializing it also writes that outer
     * object.
     */
    public class Kelompokujian implements Serializable {
        @NameAlias("kelompokmapel")
        private List<Kelompokmapel> kelompokmapel = null;
        @NameAlias("kelompokujianid")
        private String kelompokujianid;
        @NameAlias("kelompokujianname")
        private String kelompokujianname;

        public List<Kelompokmapel> getKelompokmapel() {
            return kelompokmapel;
        }

        public String getKelompokujianid() {
            return kelompokujianid;
        }

        public String getKelompokujianname() {
            return kelompokujianname;
        }

        public void setKelompokmapel(List<Kelompokmapel> kelompokmapel) {
            this.kelompokmapel = kelompokmapel;
        }

        public void setKelompokujianid(String kelompokujianid) {
            this.kelompokujianid = kelompokujianid;
        }

        public void setKelompokujianname(String kelompokujianname) {
            this.kelompokujianname = kelompokujianname;
        }

    }

    /**
     * Also an inner class bound to an outer DetailRaporIRT, with the same construction and
     * serialization rules as Kelompokujian.
     */
    public class Kelompokmapel implements Serializable {
        /**
         * The three counts are stored independently and each may be null. Nothing here keeps their
         * sum equal to any total.
         */
        @NameAlias("jumlahbenar")
        private Integer jumlahbenar;
        @NameAlias("jumlahkosong")
        private Integer jumlahkosong;
        @NameAlias("jumlahsalah")
        private Integer jumlahsalah;
        @NameAlias("kelompokmapelid")
        private String kelompokmapelid;
        @NameAlias("kelompokmapelname")
        private String kelompokmapelname;
        @NameAlias("lamapengerjaanLong")
        private Long lamapengerjaanLong;
        /**
         * May be null rather than empty; check before iterating.
         */
        @NameAlias("mapelTryout")
        private List<MapelTryout> mapelTryout = null;
        @NameAlias("nilai")
        private Float nilai;
        @NameAlias("waktumulai")
        private String waktumulai;
        @NameAlias("waktuselesai")
        private String waktuselesai;

        public Integer getJumlahbenar() {
            return jumlahbenar;
        }

        public Integer getJumlahkosong() {
            return jumlahkosong;
        }

        public Integer getJumlahsalah() {
            return jumlahsalah;
        }

        public String getKelompokmapelid() {
            return kelompokmapelid;
        }

        public String getKelompokmapelname() {
            return kelompokmapelname;
        }

        public Long getLamapengerjaanLong() {
            return lamapengerjaanLong;
        }

        public List<MapelTryout> getMapelTryout() {
            return mapelTryout;
        }

        public Float getNilai() {
            return nilai;
        }

        public String getWaktumulai() {
            return waktumulai;
        }

        public String getWaktuselesai() {
            return waktuselesai;
        }

        public void setJumlahbenar(Integer jumlahbenar) {
            this.jumlahbenar = jumlahbenar;
        }

        public void setJumlahkosong(Integer jumlahkosong) {
            this.jumlahkosong = jumlahkosong;
        }

        public void setJumlahsalah(Integer jumlahsalah) {
            this.jumlahsalah = jumlahsalah;
        }

        public void setKelompokmapelid(String kelompokmapelid) {
            this.kelompokmapelid = kelompokmapelid;
        }

        public void setKelompokmapelname(String kelompokmapelname) {
            this.kelompokmapelname = kelompokmapelname;
        }

        public void setLamapengerjaanLong(Long lamapengerjaanLong) {
            this.lamapengerjaanLong = lamapengerjaanLong;
        }

        public void setMapelTryout(List<MapelTryout> mapelTryout) {
            this.mapelTryout = mapelTryout;
        }

        public void setNilai(Float nilai) {
            this.nilai = nilai;
        }

        public void setWaktumulai(String waktumulai) {
            this.waktumulai = waktumulai;
        }

        public void setWaktuselesai(String waktuselesai) {
            this.waktuselesai = waktuselesai;
        }

    }

    /**
     * Shares its name with Rekum.MapelTryout but is a separate type with fewer fields, and neither
     * can be assigned to the other.
     */
    public class MapelTryout implements Serializable {
        @NameAlias("isDoneSiswa")
        private Boolean isDoneSiswa;
        @NameAlias("lastUpdate")
        private String lastUpdate;
        @NameAlias("mapelId")
        private String mapelId;
        @NameAlias("namamapel")
        private String namamapel;
        /**
         * May be null. Assigning getNilaisiswa() to a float throws NullPointerException when the
         * value is absent.
         */
        @NameAlias("nilaisiswa")
        private Float nilaisiswa;

        public Boolean getIsDoneSiswa() {
            return isDoneSiswa;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public String getMapelId() {
            return mapelId;
        }

        public String getNamamapel() {
            return namamapel;
        }

        public Float getNilaisiswa() {
            return nilaisiswa;
        }

        public void setIsDoneSiswa(Boolean isDoneSiswa) {
            this.isDoneSiswa = isDoneSiswa;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setMapelId(String mapelId) {
            this.mapelId = mapelId;
        }

        public void setNamamapel(String namamapel) {
            this.namamapel = namamapel;
        }

        public void setNilaisiswa(Float nilaisiswa) {
            this.nilaisiswa = nilaisiswa;
        }

    }
}
