/*
 * Models a tryout report as a three-level tree decoded by Gson: the top object holds tryout-wide
 * fields and one Kelompokujian, which lists Kelompokmapel entries, each of which lists MapelTryout
 * entries. Every field is bound by its @SerializedName key, so the Java name can change freely but
 * the annotation string must match the JSON key exactly. All number and flag fields are wrapper
 * types, so a key absent from the JSON stays null and must be checked before unboxing. The outer
 * class and all three nested classes are Serializable, so the whole tree can pass through Java
 * serialization, and getters and setters hand out the stored references directly, lists included.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetailRaporIRT implements Serializable {
    @SerializedName("detailsyarat")
    private String detailsyarat;
    /**
     * Boolean wrapper: getIsterjadwal() returns null when the key was missing, and unboxing that
     * in an if condition throws NullPointerException.
     */
    @SerializedName("isterjadwal")
    private Boolean isterjadwal;
    @SerializedName("jeniskonfirmasi")
    private String jeniskonfirmasi;
    /**
     * A single nested object, not a list, and null when the JSON has no "kelompokujian" key.
     */
    @SerializedName("kelompokujian")
    private Kelompokujian kelompokujian;
    @SerializedName("linksyarat")
    private String linksyarat;
    /**
     * mulaitryout and selesaitryout are kept as raw Strings, and this class neither parses them
     * nor checks their order.
     */
    @SerializedName("mulaitryout")
    private String mulaitryout;
    /**
     * Float, so Gson reads JSON numbers such as 75 or 72.5 into it, and it stays null if the key
     * is absent.
     */
    @SerializedName("passingGrade")
    private Float passingGrade;
    @SerializedName("selesaitryout")
    private String selesaitryout;
    @SerializedName("tipewaktu")
    private String tipewaktu;
    /**
     * Long read straight from the JSON number with no unit conversion, and nothing here ties it to
     * mulaitryout or selesaitryout.
     */
    @SerializedName("totalwaktuLong")
    private Long totalwaktuLong;
    @SerializedName("tryoutid")
    private String tryoutid;
    @SerializedName("tryoutname")
    private String tryoutname;
    /**
     * waktumulaikelujian and waktuselesaikelujian are a second pair of String times, separate from
     * mulaitryout and selesaitryout, and setting one pair leaves the other unchanged.
     */
    @SerializedName("waktumulaikelujian")
    private String waktumulaikelujian;
    @SerializedName("waktuselesaikelujian")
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

    /**
     * Returns the boxed value, and assigning it to a long unboxes it and throws
     * NullPointerException when the key was missing.
     */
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

    /**
     * Setters only assign, with no validation, so whatever is stored here is what Java
     * serialization carries.
     */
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
     * Inner (non-static) class, so Java serialization also writes its hidden reference to the
     * enclosing DetailRaporIRT, and it can do so because that class is Serializable too.
     */
    public class Kelompokujian implements Serializable {
        /**
         * The explicit null matches the default, so with no "kelompokmapel" key the list stays
         * null rather than empty and may be iterated only after a null check.
         */
        @SerializedName("kelompokmapel")
        private List<Kelompokmapel> kelompokmapel = null;
        @SerializedName("kelompokujianid")
        private String kelompokujianid;
        @SerializedName("kelompokujianname")
        private String kelompokujianname;

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * object.
         */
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
     * Groups three Integer counts, a Float nilai, a Long lamapengerjaanLong, String waktumulai and
     * waktuselesai, and a MapelTryout list for one entry of the kelompokmapel array.
     */
    public class Kelompokmapel implements Serializable {
        /**
         * jumlahbenar, jumlahkosong and jumlahsalah are independent Integers that may each be
         * null, and nothing here checks that they add up to any total.
         */
        @SerializedName("jumlahbenar")
        private Integer jumlahbenar;
        @SerializedName("jumlahkosong")
        private Integer jumlahkosong;
        @SerializedName("jumlahsalah")
        private Integer jumlahsalah;
        @SerializedName("kelompokmapelid")
        private String kelompokmapelid;
        @SerializedName("kelompokmapelname")
        private String kelompokmapelname;
        @SerializedName("lamapengerjaanLong")
        private Long lamapengerjaanLong;
        /**
         * Follows the same rule as kelompokmapel: null, not empty, when the key is absent.
         */
        @SerializedName("mapelTryout")
        private List<MapelTryout> mapelTryout = null;
        /**
         * A Float separate from the top-level passingGrade, and this class makes no comparison
         * between the two.
         */
        @SerializedName("nilai")
        private Float nilai;
        @SerializedName("waktumulai")
        private String waktumulai;
        @SerializedName("waktuselesai")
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
     * The leaf of the tree, and a different type from Rekum.MapelTryout even though both read the
     * keys isDoneSiswa, lastUpdate, mapelId, namamapel and nilaisiswa, so an object of one cannot
     * be assigned to the other.
     */
    public class MapelTryout implements Serializable {
        /**
         * Boolean wrapper, so a missing key gives null, which is neither true nor false.
         */
        @SerializedName("isDoneSiswa")
        private Boolean isDoneSiswa;
        @SerializedName("lastUpdate")
        private String lastUpdate;
        @SerializedName("mapelId")
        private String mapelId;
        @SerializedName("namamapel")
        private String namamapel;
        /**
         * Null when the key is absent, while a JSON 0 gives 0.0f, so callers see null and zero as
         * different values.
         */
        @SerializedName("nilaisiswa")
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
