/*
 * Maps one nested JSON record onto mutable, Serializable Java objects, with no logic beyond
 * reading and writing fields. Every field carries Gson's @SerializedName, so Gson binds it to that
 * exact JSON key and sets the field directly by reflection, without calling the setters. A Materi
 * holds one KerjaMateri, one PaketLatihan and a list of ModulArray entries. Each ModulArray holds
 * one KerjaModul and one KerjaPaketLatihan, and PaketLatihan holds its own KerjaPaketLatihan. Any
 * of these can be null, and anyone holding a reference can change them through the setters.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null, because all of
 * them are reference types. No serialVersionUID is declared, so Java serialization derives one
 * from the class shape. Adding, removing or retyping a field therefore changes it, and bytes
 * written before the change then fail to read with InvalidClassException.
 */
public class Materi implements Serializable {
    /**
     * The annotation string, not the Java field name, decides which JSON key is read and written.
     * A field can be renamed safely as long as this string stays the same. Editing the string
     * changes the key.
     */
    @SerializedName(value = "groupId")
    private String groupId;
    @SerializedName(value = "iconmateri")
    private String iconmateri;
    /**
     * This and the count below are boxed Integers, so a missing key or a JSON null leaves them
     * null. No code here relates either one to jumlahmodul or to the size of modulArray, so
     * nothing keeps the three in step.
     */
    @SerializedName(value = "jumlahModulSelesai")
    private Integer jumlahModulSelesai;
    @SerializedName(value = "jumlahModulSemua")
    private Integer jumlahModulSemua;
    @SerializedName(value = "jumlahmodul")
    private Integer jumlahmodul;
    /**
     * A JSON object without "jumlahsoal" leaves this null. Then int n = materi.getJumlahsoal();
     * throws NullPointerException during unboxing, so check for null before using it as a number.
     */
    @SerializedName(value = "jumlahsoal")
    private Integer jumlahsoal;
    @SerializedName(value = "kelasid")
    private String kelasid;
    /**
     * This is a nested JSON object. It is null when the key is absent, and then every call through
     * getKerjaMateri() needs a null check first.
     */
    @SerializedName(value = "kerjaMateri")
    private KerjaMateri kerjaMateri;
    @SerializedName(value = "latihanid")
    private String latihanid;
    @SerializedName(value = "mapelid")
    private String mapelid;
    @SerializedName(value = "materiid")
    private String materiid;
    @SerializedName(value = "namamateri")
    private String namamateri;
    /**
     * This nested object shares its key set and field types with parts of each ModulArray entry,
     * but it is a separate object. Changing one never updates the other.
     */
    @SerializedName(value = "paketLatihan")
    private PaketLatihan paketLatihan;
    /**
     * The Boolean has three states: true, false and null when the key is missing. if
     * (materi.getPublishmateri()) throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(materi.getPublishmateri()) treats null as false.
     */
    @SerializedName(value = "publishmateri")
    private Boolean publishmateri;
    @SerializedName(value = "userId")
    private String userId;
    /**
     * Gson replaces this null only when the key is present. A JSON [] gives an empty list, and a
     * missing key or a JSON null leaves null. Gson keeps the elements in the order they appear in
     * the JSON array.
     */
    @SerializedName(value = "modulArray")
    private List<ModulArray> modulArray = null;

    public String getGroupId() {
        return groupId;
    }

    public String getIconmateri() {
        return iconmateri;
    }

    public Integer getJumlahModulSelesai() {
        return jumlahModulSelesai;
    }

    public Integer getJumlahModulSemua() {
        return jumlahModulSemua;
    }

    public Integer getJumlahmodul() {
        return jumlahmodul;
    }

    public Integer getJumlahsoal() {
        return jumlahsoal;
    }

    public String getKelasid() {
        return kelasid;
    }

    public KerjaMateri getKerjaMateri() {
        return kerjaMateri;
    }

    public String getLatihanid() {
        return latihanid;
    }

    public String getMapelid() {
        return mapelid;
    }

    public String getMateriid() {
        return materiid;
    }

    /**
     * This returns the stored list itself, not a copy. Adding or removing through the returned
     * list changes this Materi. It can also return null, see the field.
     */
    public List<ModulArray> getModulArray() {
        return modulArray;
    }

    public String getNamamateri() {
        return namamateri;
    }

    public PaketLatihan getPaketLatihan() {
        return paketLatihan;
    }

    /**
     * This can return null, so unbox it only after a null check.
     */
    public Boolean getPublishmateri() {
        return publishmateri;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Gson does not call these setters when it parses, so any check or side effect added here runs
     * only for direct Java calls. None of the setters rejects null.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIconmateri(String iconmateri) {
        this.iconmateri = iconmateri;
    }

    public void setJumlahModulSelesai(Integer jumlahModulSelesai) {
        this.jumlahModulSelesai = jumlahModulSelesai;
    }

    public void setJumlahModulSemua(Integer jumlahModulSemua) {
        this.jumlahModulSemua = jumlahModulSemua;
    }

    public void setJumlahmodul(Integer jumlahmodul) {
        this.jumlahmodul = jumlahmodul;
    }

    public void setJumlahsoal(Integer jumlahsoal) {
        this.jumlahsoal = jumlahsoal;
    }

    public void setKelasid(String kelasid) {
        this.kelasid = kelasid;
    }

    public void setKerjaMateri(KerjaMateri kerjaMateri) {
        this.kerjaMateri = kerjaMateri;
    }

    public void setLatihanid(String latihanid) {
        this.latihanid = latihanid;
    }

    public void setMapelid(String mapelid) {
        this.mapelid = mapelid;
    }

    public void setMateriid(String materiid) {
        this.materiid = materiid;
    }

    /**
     * This keeps the caller's list reference as it is. Later changes to that list show up in this
     * Materi, and the same list can end up shared between several Materi objects.
     */
    public void setModulArray(List<ModulArray> modulArray) {
        this.modulArray = modulArray;
    }

    public void setNamamateri(String namamateri) {
        this.namamateri = namamateri;
    }

    public void setPaketLatihan(PaketLatihan paketLatihan) {
        this.paketLatihan = paketLatihan;
    }

    public void setPublishmateri(Boolean publishmateri) {
        this.publishmateri = publishmateri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * This is an inner (non-static) class. Java code must create it from an enclosing instance, as
     * materi.new KerjaMateri(). Java serialization of an instance also writes the Materi it
     * references, and this works because Materi is Serializable. Its sixteen keys and field types
     * match KerjaPaketLatihan exactly, but the two are unrelated types with no conversion between
     * them.
     */
    public class KerjaMateri implements Serializable {
        @SerializedName(value = "groupId")
        private String groupId;
        @SerializedName(value = "jawabansiswa")
        private String jawabansiswa;
        /**
         * These three answer counts are stored independently. Nothing here checks that they add up
         * to a Materi or ModulArray jumlahsoal.
         */
        @SerializedName(value = "jumlahbenar")
        private Integer jumlahbenar;
        @SerializedName(value = "jumlahkosong")
        private Integer jumlahkosong;
        @SerializedName(value = "jumlahsalah")
        private Integer jumlahsalah;
        @SerializedName(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        /**
         * This is a String, while poin is an Integer, so it must be parsed before any arithmetic.
         * Integer.parseInt("85.5") throws NumberFormatException, so Double.parseDouble fits if
         * decimal text occurs. A null value throws in either case.
         */
        @SerializedName(value = "nilai")
        private String nilai;
        @SerializedName(value = "paketlatihanid")
        private String paketlatihanid;
        @SerializedName(value = "poin")
        private Integer poin;
        @SerializedName(value = "siswaid")
        private String siswaid;
        @SerializedName(value = "statuspaketlatihan")
        private String statuspaketlatihan;
        @SerializedName(value = "userId")
        private String userId;
        /**
         * The start time is kept twice, as waktumulai text and as waktumulaiLong. Nothing here
         * keeps the two consistent when one is set through a setter.
         */
        @SerializedName(value = "waktumulai")
        private String waktumulai;
        /**
         * This is a primitive long, so a missing key or a JSON null leaves 0 instead of null. Gson
         * skips assigning null to a primitive field.
         */
        @SerializedName(value = "waktumulaiLong")
        private long waktumulaiLong;
        @SerializedName(value = "waktuselesai")
        private String waktuselesai;
        /**
         * Unlike waktumulaiLong, this is a String. A JSON number such as 1700 arrives as the text
         * "1700", and a missing key leaves null. It has to be parsed with Long.parseLong before it
         * can be compared with waktumulaiLong.
         */
        @SerializedName(value = "waktuselesaiLong")
        private String waktuselesaiLong;

        public String getGroupId() {
            return groupId;
        }

        public String getJawabansiswa() {
            return jawabansiswa;
        }

        public Integer getJumlahbenar() {
            return jumlahbenar;
        }

        public Integer getJumlahkosong() {
            return jumlahkosong;
        }

        public Integer getJumlahsalah() {
            return jumlahsalah;
        }

        public String getKerjapaketlatihanid() {
            return kerjapaketlatihanid;
        }

        public String getNilai() {
            return nilai;
        }

        public String getPaketlatihanid() {
            return paketlatihanid;
        }

        public Integer getPoin() {
            return poin;
        }

        public String getSiswaid() {
            return siswaid;
        }

        public String getStatuspaketlatihan() {
            return statuspaketlatihan;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaktumulai() {
            return waktumulai;
        }

        /**
         * This returns 0 both when the JSON carried 0 and when the key was missing, so a caller
         * cannot tell the two apart.
         */
        public long getWaktumulaiLong() {
            return waktumulaiLong;
        }

        public String getWaktuselesai() {
            return waktuselesai;
        }

        /**
         * Long.parseLong on this value throws NumberFormatException when it is null or not an
         * integer, so guard it before converting.
         */
        public String getWaktuselesaiLong() {
            return waktuselesaiLong;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJawabansiswa(String jawabansiswa) {
            this.jawabansiswa = jawabansiswa;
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

        public void setKerjapaketlatihanid(String kerjapaketlatihanid) {
            this.kerjapaketlatihanid = kerjapaketlatihanid;
        }

        public void setNilai(String nilai) {
            this.nilai = nilai;
        }

        public void setPaketlatihanid(String paketlatihanid) {
            this.paketlatihanid = paketlatihanid;
        }

        public void setPoin(Integer poin) {
            this.poin = poin;
        }

        public void setSiswaid(String siswaid) {
            this.siswaid = siswaid;
        }

        public void setStatuspaketlatihan(String statuspaketlatihan) {
            this.statuspaketlatihan = statuspaketlatihan;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaktumulai(String waktumulai) {
            this.waktumulai = waktumulai;
        }

        /**
         * This takes a primitive, so the value cannot be cleared back to an "absent" state. The
         * closest available is 0, which matches what a missing key produces.
         */
        public void setWaktumulaiLong(long waktumulaiLong) {
            this.waktumulaiLong = waktumulaiLong;
        }

        public void setWaktuselesai(String waktuselesai) {
            this.waktuselesai = waktuselesai;
        }

        public void setWaktuselesaiLong(String waktuselesaiLong) {
            this.waktuselesaiLong = waktuselesaiLong;
        }
    }
    /**
     * This is an inner class like KerjaMateri, and each instance is one element of
     * Materi.modulArray. It carries two separate progress objects, kerjaModul and
     * kerjaPaketLatihan, and either can be null independently. All ten PaketLatihan keys also
     * appear here with the same types.
     */
    public class ModulArray implements Serializable {
        @SerializedName(value = "deskripsi")
        private String deskripsi;
        @SerializedName(value = "groupId")
        private String groupId;
        @SerializedName(value = "iconmodul")
        private String iconmodul;
        /**
         * These counts are boxed and null when missing. They are stored independently of the
         * nested progress objects' answer counts, and nothing checks them against each other.
         */
        @SerializedName(value = "jumlahkonten")
        private Integer jumlahkonten;
        @SerializedName(value = "jumlahpilihanpaket")
        private Integer jumlahpilihanpaket;
        @SerializedName(value = "jumlahsoal")
        private Integer jumlahsoal;
        /**
         * This is null when the key is absent. It is the only place a KerjaModul appears, so its
         * statusmodul and timings are reached through this field.
         */
        @SerializedName(value = "kerjaModul")
        private KerjaModul kerjaModul;
        /**
         * This is the same type that PaketLatihan holds. Gson builds a fresh instance for each
         * JSON occurrence, so identical data here and under Materi.paketLatihan gives two distinct
         * objects, and changing one leaves the other as it was.
         */
        @SerializedName(value = "kerjaPaketLatihan")
        private KerjaPaketLatihan kerjaPaketLatihan;
        @SerializedName(value = "latihanid")
        private String latihanid;
        @SerializedName(value = "materiid")
        private String materiid;
        @SerializedName(value = "modulid")
        private String modulid;
        /**
         * A missing key leaves this null. Nothing here sorts modulArray by this value, so the list
         * order is the JSON array order, whatever indexes the entries carry.
         */
        @SerializedName(value = "modulindex")
        private Integer modulindex;
        @SerializedName(value = "namamapel")
        private String namamapel;
        @SerializedName(value = "namamateri")
        private String namamateri;
        @SerializedName(value = "namamodul")
        private String namamodul;
        @SerializedName(value = "namapaketlatihan")
        private String namapaketlatihan;
        @SerializedName(value = "paketid")
        private String paketid;
        /**
         * This has the same three states as Materi.publishmateri: true, false and null. Apply the
         * same null-safe check before branching on it.
         */
        @SerializedName(value = "publishmodul")
        private Boolean publishmodul;
        @SerializedName(value = "userId")
        private String userId;
        @SerializedName(value = "waktupengerjaan")
        private Integer waktupengerjaan;

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIconmodul() {
            return iconmodul;
        }

        public Integer getJumlahkonten() {
            return jumlahkonten;
        }

        public Integer getJumlahpilihanpaket() {
            return jumlahpilihanpaket;
        }

        public Integer getJumlahsoal() {
            return jumlahsoal;
        }

        /**
         * This can return null even when the entry's other fields are filled.
         */
        public KerjaModul getKerjaModul() {
            return kerjaModul;
        }

        public KerjaPaketLatihan getKerjaPaketLatihan() {
            return kerjaPaketLatihan;
        }

        public String getLatihanid() {
            return latihanid;
        }

        public String getMateriid() {
            return materiid;
        }

        public String getModulid() {
            return modulid;
        }

        /**
         * This can return null. Using it as an int list index, as list.get(entry.getModulindex()),
         * throws NullPointerException when it is missing. It throws IndexOutOfBoundsException when
         * the value falls outside 0 to size minus 1.
         */
        public Integer getModulindex() {
            return modulindex;
        }

        public String getNamamapel() {
            return namamapel;
        }

        public String getNamamateri() {
            return namamateri;
        }

        public String getNamamodul() {
            return namamodul;
        }

        public String getNamapaketlatihan() {
            return namapaketlatihan;
        }

        public String getPaketid() {
            return paketid;
        }

        public Boolean getPublishmodul() {
            return publishmodul;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * This can return null, so unbox it only after checking.
         */
        public Integer getWaktupengerjaan() {
            return waktupengerjaan;
        }

        public void setDeskripsi(String deskripsi) {
            this.deskripsi = deskripsi;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIconmodul(String iconmodul) {
            this.iconmodul = iconmodul;
        }

        public void setJumlahkonten(Integer jumlahkonten) {
            this.jumlahkonten = jumlahkonten;
        }

        public void setJumlahpilihanpaket(Integer jumlahpilihanpaket) {
            this.jumlahpilihanpaket = jumlahpilihanpaket;
        }

        public void setJumlahsoal(Integer jumlahsoal) {
            this.jumlahsoal = jumlahsoal;
        }

        public void setKerjaModul(KerjaModul kerjaModul) {
            this.kerjaModul = kerjaModul;
        }

        /**
         * This replaces only this entry's reference. An equal object held by a PaketLatihan stays
         * unchanged.
         */
        public void setKerjaPaketLatihan(KerjaPaketLatihan kerjaPaketLatihan) {
            this.kerjaPaketLatihan = kerjaPaketLatihan;
        }

        public void setLatihanid(String latihanid) {
            this.latihanid = latihanid;
        }

        public void setMateriid(String materiid) {
            this.materiid = materiid;
        }

        public void setModulid(String modulid) {
            this.modulid = modulid;
        }

        public void setModulindex(Integer modulindex) {
            this.modulindex = modulindex;
        }

        public void setNamamapel(String namamapel) {
            this.namamapel = namamapel;
        }

        public void setNamamateri(String namamateri) {
            this.namamateri = namamateri;
        }

        public void setNamamodul(String namamodul) {
            this.namamodul = namamodul;
        }

        public void setNamapaketlatihan(String namapaketlatihan) {
            this.namapaketlatihan = namapaketlatihan;
        }

        public void setPaketid(String paketid) {
            this.paketid = paketid;
        }

        public void setPublishmodul(Boolean publishmodul) {
            this.publishmodul = publishmodul;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaktupengerjaan(Integer waktupengerjaan) {
            this.waktupengerjaan = waktupengerjaan;
        }
    }
    /**
     * An inner class reached through Materi.paketLatihan. Its ten fields repeat ten of
     * ModulArray's keys and types, such as paketid, latihanid and kerjaPaketLatihan. Code that
     * moves data between the two must copy each field by hand.
     */
    public class PaketLatihan implements Serializable {
        @SerializedName(value = "deskripsi")
        private String deskripsi;
        @SerializedName(value = "groupId")
        private String groupId;
        @SerializedName(value = "jumlahpilihanpaket")
        private Integer jumlahpilihanpaket;
        @SerializedName(value = "jumlahsoal")
        private Integer jumlahsoal;
        /**
         * This is its own KerjaPaketLatihan, independent of any ModulArray entry's one.
         */
        @SerializedName(value = "kerjaPaketLatihan")
        private KerjaPaketLatihan kerjaPaketLatihan;
        @SerializedName(value = "latihanid")
        private String latihanid;
        @SerializedName(value = "namapaketlatihan")
        private String namapaketlatihan;
        @SerializedName(value = "paketid")
        private String paketid;
        @SerializedName(value = "userId")
        private String userId;
        @SerializedName(value = "waktupengerjaan")
        private Integer waktupengerjaan;

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getGroupId() {
            return groupId;
        }

        public Integer getJumlahpilihanpaket() {
            return jumlahpilihanpaket;
        }

        public Integer getJumlahsoal() {
            return jumlahsoal;
        }

        /**
         * This can return null when the JSON object lacks "kerjaPaketLatihan".
         */
        public KerjaPaketLatihan getKerjaPaketLatihan() {
            return kerjaPaketLatihan;
        }

        public String getLatihanid() {
            return latihanid;
        }

        public String getNamapaketlatihan() {
            return namapaketlatihan;
        }

        public String getPaketid() {
            return paketid;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * This can return null, so unboxing it to int without a check throws NullPointerException.
         */
        public Integer getWaktupengerjaan() {
            return waktupengerjaan;
        }

        public void setDeskripsi(String deskripsi) {
            this.deskripsi = deskripsi;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJumlahpilihanpaket(Integer jumlahpilihanpaket) {
            this.jumlahpilihanpaket = jumlahpilihanpaket;
        }

        public void setJumlahsoal(Integer jumlahsoal) {
            this.jumlahsoal = jumlahsoal;
        }

        public void setKerjaPaketLatihan(KerjaPaketLatihan kerjaPaketLatihan) {
            this.kerjaPaketLatihan = kerjaPaketLatihan;
        }

        public void setLatihanid(String latihanid) {
            this.latihanid = latihanid;
        }

        public void setNamapaketlatihan(String namapaketlatihan) {
            this.namapaketlatihan = namapaketlatihan;
        }

        public void setPaketid(String paketid) {
            this.paketid = paketid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaktupengerjaan(Integer waktupengerjaan) {
            this.waktupengerjaan = waktupengerjaan;
        }
    }
    /**
     * This has the same keys as KerjaPaketLatihan, with two differences: "statusmodul" takes the
     * place of "statuspaketlatihan", and waktumulaiLong is a String here instead of a long. Code
     * handling both types must convert that field differently for each.
     */
    public class KerjaModul implements Serializable {
        @SerializedName(value = "groupId")
        private String groupId;
        @SerializedName(value = "jawabansiswa")
        private String jawabansiswa;
        @SerializedName(value = "jumlahbenar")
        private Integer jumlahbenar;
        @SerializedName(value = "jumlahkosong")
        private Integer jumlahkosong;
        @SerializedName(value = "jumlahsalah")
        private Integer jumlahsalah;
        @SerializedName(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        @SerializedName(value = "nilai")
        private String nilai;
        @SerializedName(value = "paketlatihanid")
        private String paketlatihanid;
        @SerializedName(value = "poin")
        private Integer poin;
        @SerializedName(value = "siswaid")
        private String siswaid;
        /**
         * This is free text with no allowed values defined here, so string comparisons on it must
         * match the exact text the JSON sends.
         */
        @SerializedName(value = "statusmodul")
        private String statusmodul;
        @SerializedName(value = "userId")
        private String userId;
        @SerializedName(value = "waktumulai")
        private String waktumulai;
        /**
         * This is a String, unlike the long of the same key in KerjaMateri and KerjaPaketLatihan.
         * A missing key gives null rather than 0, and arithmetic needs Long.parseLong with a null
         * guard.
         */
        @SerializedName(value = "waktumulaiLong")
        private String waktumulaiLong;
        @SerializedName(value = "waktuselesai")
        private String waktuselesai;
        @SerializedName(value = "waktuselesaiLong")
        private String waktuselesaiLong;

        public String getGroupId() {
            return groupId;
        }

        public String getJawabansiswa() {
            return jawabansiswa;
        }

        public Integer getJumlahbenar() {
            return jumlahbenar;
        }

        public Integer getJumlahkosong() {
            return jumlahkosong;
        }

        public Integer getJumlahsalah() {
            return jumlahsalah;
        }

        public String getKerjapaketlatihanid() {
            return kerjapaketlatihanid;
        }

        public String getNilai() {
            return nilai;
        }

        public String getPaketlatihanid() {
            return paketlatihanid;
        }

        public Integer getPoin() {
            return poin;
        }

        public String getSiswaid() {
            return siswaid;
        }

        public String getStatusmodul() {
            return statusmodul;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaktumulai() {
            return waktumulai;
        }

        /**
         * This returns text or null, never a number. Comparing it with waktuselesaiLong as strings
         * puts "900" after "1000", so parse both before comparing.
         */
        public String getWaktumulaiLong() {
            return waktumulaiLong;
        }

        public String getWaktuselesai() {
            return waktuselesai;
        }

        public String getWaktuselesaiLong() {
            return waktuselesaiLong;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJawabansiswa(String jawabansiswa) {
            this.jawabansiswa = jawabansiswa;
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

        public void setKerjapaketlatihanid(String kerjapaketlatihanid) {
            this.kerjapaketlatihanid = kerjapaketlatihanid;
        }

        public void setNilai(String nilai) {
            this.nilai = nilai;
        }

        public void setPaketlatihanid(String paketlatihanid) {
            this.paketlatihanid = paketlatihanid;
        }

        public void setPoin(Integer poin) {
            this.poin = poin;
        }

        public void setSiswaid(String siswaid) {
            this.siswaid = siswaid;
        }

        public void setStatusmodul(String statusmodul) {
            this.statusmodul = statusmodul;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaktumulai(String waktumulai) {
            this.waktumulai = waktumulai;
        }

        /**
         * This stores any text as given, including non-numeric text, which then fails only when
         * some caller parses it.
         */
        public void setWaktumulaiLong(String waktumulaiLong) {
            this.waktumulaiLong = waktumulaiLong;
        }

        public void setWaktuselesai(String waktuselesai) {
            this.waktuselesai = waktuselesai;
        }

        public void setWaktuselesaiLong(String waktuselesaiLong) {
            this.waktuselesaiLong = waktuselesaiLong;
        }
    }
    /**
     * This type is reached by two routes, ModulArray.kerjaPaketLatihan and
     * PaketLatihan.kerjaPaketLatihan. Each JSON occurrence becomes its own instance. As an inner
     * class, Java code creates it from a Materi, as materi.new KerjaPaketLatihan().
     */
    public class KerjaPaketLatihan implements Serializable {
        @SerializedName(value = "groupId")
        private String groupId;
        @SerializedName(value = "jawabansiswa")
        private String jawabansiswa;
        @SerializedName(value = "jumlahbenar")
        private Integer jumlahbenar;
        @SerializedName(value = "jumlahkosong")
        private Integer jumlahkosong;
        @SerializedName(value = "jumlahsalah")
        private Integer jumlahsalah;
        @SerializedName(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        @SerializedName(value = "nilai")
        private String nilai;
        @SerializedName(value = "paketlatihanid")
        private String paketlatihanid;
        @SerializedName(value = "poin")
        private Integer poin;
        @SerializedName(value = "siswaid")
        private String siswaid;
        @SerializedName(value = "statuspaketlatihan")
        private String statuspaketlatihan;
        @SerializedName(value = "userId")
        private String userId;
        @SerializedName(value = "waktumulai")
        private String waktumulai;
        /**
         * This is a primitive long, as in KerjaMateri, so a missing key or a JSON null leaves 0
         * instead of null.
         */
        @SerializedName(value = "waktumulaiLong")
        private long waktumulaiLong;
        @SerializedName(value = "waktuselesai")
        private String waktuselesai;
        @SerializedName(value = "waktuselesaiLong")
        private String waktuselesaiLong;

        public String getGroupId() {
            return groupId;
        }

        public String getJawabansiswa() {
            return jawabansiswa;
        }

        public Integer getJumlahbenar() {
            return jumlahbenar;
        }

        public Integer getJumlahkosong() {
            return jumlahkosong;
        }

        public Integer getJumlahsalah() {
            return jumlahsalah;
        }

        public String getKerjapaketlatihanid() {
            return kerjapaketlatihanid;
        }

        public String getNilai() {
            return nilai;
        }

        public String getPaketlatihanid() {
            return paketlatihanid;
        }

        public Integer getPoin() {
            return poin;
        }

        public String getSiswaid() {
            return siswaid;
        }

        public String getStatuspaketlatihan() {
            return statuspaketlatihan;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaktumulai() {
            return waktumulai;
        }

        /**
         * This returns 0 for a missing start time, so 0 cannot be told apart from an explicit zero
         * value.
         */
        public long getWaktumulaiLong() {
            return waktumulaiLong;
        }

        public String getWaktuselesai() {
            return waktuselesai;
        }

        public String getWaktuselesaiLong() {
            return waktuselesaiLong;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJawabansiswa(String jawabansiswa) {
            this.jawabansiswa = jawabansiswa;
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

        public void setKerjapaketlatihanid(String kerjapaketlatihanid) {
            this.kerjapaketlatihanid = kerjapaketlatihanid;
        }

        public void setNilai(String nilai) {
            this.nilai = nilai;
        }

        public void setPaketlatihanid(String paketlatihanid) {
            this.paketlatihanid = paketlatihanid;
        }

        public void setPoin(Integer poin) {
            this.poin = poin;
        }

        public void setSiswaid(String siswaid) {
            this.siswaid = siswaid;
        }

        public void setStatuspaketlatihan(String statuspaketlatihan) {
            this.statuspaketlatihan = statuspaketlatihan;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaktumulai(String waktumulai) {
            this.waktumulai = waktumulai;
        }

        /**
         * A primitive parameter cannot carry null. Passing 0 gives the same state as a missing
         * key.
         */
        public void setWaktumulaiLong(long waktumulaiLong) {
            this.waktumulaiLong = waktumulaiLong;
        }

        public void setWaktuselesai(String waktuselesai) {
            this.waktuselesai = waktuselesai;
        }

        /**
         * This stores the text as given. Long.parseLong on it later throws NumberFormatException
         * if the text is not an integer, and also throws if it is null.
         */
        public void setWaktuselesaiLong(String waktuselesaiLong) {
            this.waktuselesaiLong = waktuselesaiLong;
        }
    }
}
