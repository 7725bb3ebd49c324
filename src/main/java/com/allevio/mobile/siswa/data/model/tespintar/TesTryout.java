/*
 * Holds a decoded result tree. Gson fills the top-level fields from their @SerializedName keys,
 * plus two nested lists: kelompokMapel of TesKelMapel rows, and kelompokujian of Kelompokujian
 * groups, each carrying its own TesKelMapel list. The getters return the list objects themselves,
 * so changes a caller makes to a returned list are seen through this object. The primitive fields
 * isterjadwal, tryoutid and kelompokujianid default to false or 0 when their key is absent, while
 * boxed fields and lists stay null.
 */
package com.allevio.mobile.siswa.data.model.tespintar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TesTryout {

    @SerializedName("totalkelmapel")
    private Integer totalkelmapel;
    @SerializedName("isterjadwal")
    private boolean isterjadwal;
    /**
     * The top-level kelompokMapel and the per-group lists inside kelompokujian are filled from
     * keys at different depths of the JSON. Nothing here checks that they agree, or that
     * totalkelmapel equals the size of either list.
     */
    @SerializedName("kelompokMapel")
    private List<TesKelMapel> kelompokMapel;
    /**
     * The JSON key here uses underscores and differs from the field name. Only the annotation
     * value must match the incoming key for the field to be filled.
     */
    @SerializedName("nilai_siswa_total")
    private Double nilaiSiswaTotal;
    @SerializedName("tipepenilaian")
    private String tipepenilaian;
    /**
     * totalwaktuLong is boxed here but primitive in Kelompokujian, so a missing key gives null at
     * this level and 0 inside a group.
     */
    @SerializedName("totalwaktuLong")
    private Long totalwaktuLong;
    /**
     * selesaitryout and mulaitryout are kept as raw Strings and are not parsed into times here.
     */
    @SerializedName("selesaitryout")
    private String selesaitryout;
    @SerializedName("tryoutid")
    private long tryoutid;
    @SerializedName("kelompokujianid")
    private long kelompokujianid;
    @SerializedName("tipewaktu")
    private String tipewaktu;
    @SerializedName("mulaitryout")
    private String mulaitryout;
    /**
     * passingGrade and nilaiSiswaTotal are stored side by side, but no comparison between them is
     * made in this class.
     */
    @SerializedName("passingGrade")
    private Double passingGrade;
    @SerializedName("jeniskonfirmasi")
    private String jeniskonfirmasi;
    @SerializedName("kelompokujianname")
    private String kelompokujianname;
    @SerializedName("kelompokujian")
    private List<Kelompokujian> kelompokujian;
    @SerializedName("tryoutname")
    private String tryoutname;

    public TesTryout() {
    }

    public String getJeniskonfirmasi() {
        return jeniskonfirmasi;
    }

    public List<TesKelMapel> getKelompokMapel() {
        return kelompokMapel;
    }

    public List<Kelompokujian> getKelompokujian() {
        return kelompokujian;
    }

    public long getKelompokujianid() {
        return kelompokujianid;
    }

    public String getKelompokujianname() {
        return kelompokujianname;
    }

    public String getMulaitryout() {
        return mulaitryout;
    }

    public Double getNilaiSiswaTotal() {
        return nilaiSiswaTotal;
    }

    public Double getPassingGrade() {
        return passingGrade;
    }

    public String getSelesaitryout() {
        return selesaitryout;
    }

    public String getTipepenilaian() {
        return tipepenilaian;
    }

    public String getTipewaktu() {
        return tipewaktu;
    }

    public Integer getTotalkelmapel() {
        return totalkelmapel;
    }

    public Long getTotalwaktuLong() {
        return totalwaktuLong;
    }

    public long getTryoutid() {
        return tryoutid;
    }

    public String getTryoutname() {
        return tryoutname;
    }

    /**
     * The primitive isterjadwal gets an isX-style getter, giving the doubled name isIsterjadwal.
     * Tes exposes its Boolean isterjadwal as getIsterjadwal instead, so the two are not
     * interchangeable by name.
     */
    public boolean isIsterjadwal() {
        return isterjadwal;
    }

    public void setIsterjadwal(boolean isterjadwal) {
        this.isterjadwal = isterjadwal;
    }

    public void setJeniskonfirmasi(String jeniskonfirmasi) {
        this.jeniskonfirmasi = jeniskonfirmasi;
    }

    public void setKelompokMapel(List<TesKelMapel> kelompokMapel) {
        this.kelompokMapel = kelompokMapel;
    }

    public void setKelompokujian(List<Kelompokujian> kelompokujian) {
        this.kelompokujian = kelompokujian;
    }

    public void setKelompokujianid(long kelompokujianid) {
        this.kelompokujianid = kelompokujianid;
    }

    public void setKelompokujianname(String kelompokujianname) {
        this.kelompokujianname = kelompokujianname;
    }

    public void setMulaitryout(String mulaitryout) {
        this.mulaitryout = mulaitryout;
    }

    public void setNilaiSiswaTotal(Double nilaiSiswaTotal) {
        this.nilaiSiswaTotal = nilaiSiswaTotal;
    }

    public void setPassingGrade(Double passingGrade) {
        this.passingGrade = passingGrade;
    }

    public void setSelesaitryout(String selesaitryout) {
        this.selesaitryout = selesaitryout;
    }

    public void setTipepenilaian(String tipepenilaian) {
        this.tipepenilaian = tipepenilaian;
    }

    public void setTipewaktu(String tipewaktu) {
        this.tipewaktu = tipewaktu;
    }

    public void setTotalkelmapel(Integer totalkelmapel) {
        this.totalkelmapel = totalkelmapel;
    }

    public void setTotalwaktuLong(Long totalwaktuLong) {
        this.totalwaktuLong = totalwaktuLong;
    }

    public void setTryoutid(long tryoutid) {
        this.tryoutid = tryoutid;
    }

    public void setTryoutname(String tryoutname) {
        this.tryoutname = tryoutname;
    }

    /**
     * Kept static so Gson can create it without an enclosing TesTryout instance. Each element of
     * the kelompokujian list is decoded into one of these, with its own kelompokujianid, name,
     * total time and TesKelMapel list.
     */
    public static class Kelompokujian {
        @SerializedName("kelompokujianname")
        private String kelompokujianname;
        @SerializedName("kelompokujianid")
        private long kelompokujianid;
        @SerializedName("kelompokMapel")
        private List<TesKelMapel> kelompokMapel;
        /**
         * As a primitive long, totalwaktuLong becomes 0 when the key is absent, and so does
         * kelompokujianid.
         */
        @SerializedName("totalwaktuLong")
        private long totalwaktuLong;

        public Kelompokujian() {
        }

        public List<TesKelMapel> getKelompokMapel() {
            return kelompokMapel;
        }

        public long getKelompokujianid() {
            return kelompokujianid;
        }

        public String getKelompokujianname() {
            return kelompokujianname;
        }

        /**
         * getTesKelMapel returns the same field as getKelompokMapel, and setTesKelMapel writes the
         * same field as setKelompokMapel. Either pair can be used, and a list set through one is
         * returned by both getters.
         */
        public List<TesKelMapel> getTesKelMapel() {
            return kelompokMapel;
        }

        public long getTotalwaktuLong() {
            return totalwaktuLong;
        }

        public void setKelompokMapel(List<TesKelMapel> kelompokMapel) {
            this.kelompokMapel = kelompokMapel;
        }

        public void setKelompokujianid(long kelompokujianid) {
            this.kelompokujianid = kelompokujianid;
        }

        public void setKelompokujianname(String kelompokujianname) {
            this.kelompokujianname = kelompokujianname;
        }

        public void setTesKelMapel(List<TesKelMapel> kelompokMapel) {
            this.kelompokMapel = kelompokMapel;
        }

        public void setTotalwaktuLong(long totalwaktuLong) {
            this.totalwaktuLong = totalwaktuLong;
        }
    }
}
