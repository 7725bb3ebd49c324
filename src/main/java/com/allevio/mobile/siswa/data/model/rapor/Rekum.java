/*
 * Models a tryout summary decoded by Gson as a tree of top-level tryout fields, one Kelompokujian,
 * its Kelompokmapel list, and a MapelTryout list inside each Kelompokmapel. The nested classes
 * reuse the names and JSON keys of those in DetailRaporIRT but are separate inner types, with
 * fewer group fields and more per-mapel fields, so values can move between the two trees only by
 * copying field by field. Unlike DetailRaporIRT, no class here is Serializable. Every value is a
 * wrapper or a String, so any missing key reads back as null.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rekum {
    /**
     * Only four top-level keys are mapped, and Gson by default skips any other keys in the same
     * JSON, such as those DetailRaporIRT reads.
     */
    @SerializedName("kelompokujian")
    private Kelompokujian kelompokujian;
    @SerializedName("mulaitryout")
    private String mulaitryout;
    @SerializedName("tryoutid")
    private String tryoutid;
    @SerializedName("tryoutname")
    private String tryoutname;

    public Kelompokujian getKelompokujian() {
        return kelompokujian;
    }

    public String getMulaitryout() {
        return mulaitryout;
    }

    public String getTryoutid() {
        return tryoutid;
    }

    public String getTryoutname() {
        return tryoutname;
    }

    public void setKelompokujian(Kelompokujian kelompokujian) {
        this.kelompokujian = kelompokujian;
    }

    public void setMulaitryout(String mulaitryout) {
        this.mulaitryout = mulaitryout;
    }

    public void setTryoutid(String tryoutid) {
        this.tryoutid = tryoutid;
    }

    public void setTryoutname(String tryoutname) {
        this.tryoutname = tryoutname;
    }

    /**
     * Shares its simple name with DetailRaporIRT.Kelompokujian, and the two are not
     * interchangeable, so the import or qualified name decides which one a caller gets.
     */
    public class Kelompokujian {
        /**
         * Null, not empty, when the key is absent, so check it before iterating.
         */
        @SerializedName("kelompokmapel")
        private List<Kelompokmapel> kelompokmapel = null;
        @SerializedName("kelompokujianid")
        private String kelompokujianid;
        @SerializedName("kelompokujianname")
        private String kelompokujianname;

        /**
         * Returns the stored list itself, so changes made through it alter this object.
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
     * Maps only kelompokmapelid, kelompokmapelname and mapelTryout, so group-level keys that
     * DetailRaporIRT.Kelompokmapel reads, such as jumlahbenar or nilai, are skipped if present.
     */
    public class Kelompokmapel {
        @SerializedName("kelompokmapelid")
        private String kelompokmapelid;
        @SerializedName("kelompokmapelname")
        private String kelompokmapelname;
        /**
         * Same null-when-absent rule as kelompokmapel above.
         */
        @SerializedName("mapelTryout")
        private List<MapelTryout> mapelTryout = null;

        public String getKelompokmapelid() {
            return kelompokmapelid;
        }

        public String getKelompokmapelname() {
            return kelompokmapelname;
        }

        public List<MapelTryout> getMapelTryout() {
            return mapelTryout;
        }

        public void setKelompokmapelid(String kelompokmapelid) {
            this.kelompokmapelid = kelompokmapelid;
        }

        public void setKelompokmapelname(String kelompokmapelname) {
            this.kelompokmapelname = kelompokmapelname;
        }

        public void setMapelTryout(List<MapelTryout> mapelTryout) {
            this.mapelTryout = mapelTryout;
        }

    }

    /**
     * Adds Boolean isDoneTryout and six Float fields, maksimal, minimal, median, q1, q3 and
     * ratarata, to the five keys it shares with DetailRaporIRT.MapelTryout.
     */
    public class MapelTryout {
        /**
         * isDoneSiswa and isDoneTryout come from separate keys and are set independently, and
         * either may be null.
         */
        @SerializedName("isDoneSiswa")
        private Boolean isDoneSiswa;
        @SerializedName("isDoneTryout")
        private Boolean isDoneTryout;
        @SerializedName("lastUpdate")
        private String lastUpdate;
        /**
         * These Float values are stored as sent, and nothing here checks any order among minimal,
         * q1, median, q3 and maksimal.
         */
        @SerializedName("maksimal")
        private Float maksimal;
        @SerializedName("mapelId")
        private String mapelId;
        @SerializedName("median")
        private Float median;
        @SerializedName("minimal")
        private Float minimal;
        @SerializedName("namamapel")
        private String namamapel;
        /**
         * Stored next to the other Floats but never compared with them in this class, and null
         * when the key is absent.
         */
        @SerializedName("nilaisiswa")
        private Float nilaisiswa;
        @SerializedName("q1")
        private Float q1;
        @SerializedName("q3")
        private Float q3;
        @SerializedName("ratarata")
        private Float ratarata;

        public Boolean getIsDoneSiswa() {
            return isDoneSiswa;
        }

        public Boolean getIsDoneTryout() {
            return isDoneTryout;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public Float getMaksimal() {
            return maksimal;
        }

        public String getMapelId() {
            return mapelId;
        }

        public Float getMedian() {
            return median;
        }

        public Float getMinimal() {
            return minimal;
        }

        public String getNamamapel() {
            return namamapel;
        }

        public Float getNilaisiswa() {
            return nilaisiswa;
        }

        public Float getQ1() {
            return q1;
        }

        public Float getQ3() {
            return q3;
        }

        public Float getRatarata() {
            return ratarata;
        }

        public void setIsDoneSiswa(Boolean isDoneSiswa) {
            this.isDoneSiswa = isDoneSiswa;
        }

        public void setIsDoneTryout(Boolean isDoneTryout) {
            this.isDoneTryout = isDoneTryout;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setMaksimal(Float maksimal) {
            this.maksimal = maksimal;
        }

        public void setMapelId(String mapelId) {
            this.mapelId = mapelId;
        }

        public void setMedian(Float median) {
            this.median = median;
        }

        public void setMinimal(Float minimal) {
            this.minimal = minimal;
        }

        public void setNamamapel(String namamapel) {
            this.namamapel = namamapel;
        }

        public void setNilaisiswa(Float nilaisiswa) {
            this.nilaisiswa = nilaisiswa;
        }

        public void setQ1(Float q1) {
            this.q1 = q1;
        }

        public void setQ3(Float q3) {
            this.q3 = q3;
        }

        public void setRatarata(Float ratarata) {
            this.ratarata = ratarata;
        }

    }
}
