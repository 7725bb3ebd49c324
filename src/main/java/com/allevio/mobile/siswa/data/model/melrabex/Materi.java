package com.allevio.mobile.siswa.data.model.melrabex;

import annotation.NameAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder with a getter and setter for every field and no checks, so any field may be
 * null unless a caller sets it. It declares no serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and older serialized
 * Materi objects then fail to load.
 */
public class Materi implements Serializable {
    /**
     * Each alias string is spelled exactly like the field it sits on. Renaming a field without
     * also changing its alias makes the two differ.
     */
    @NameAlias(value = "groupId")
    private String groupId;
    @NameAlias(value = "iconmateri")
    private String iconmateri;
    /**
     * Count fields use Integer, not int, so they can be null. Unboxing one, as in int n =
     * getJumlahModulSelesai(), throws NullPointerException when it was never set.
     */
    @NameAlias(value = "jumlahModulSelesai")
    private Integer jumlahModulSelesai;
    @NameAlias(value = "jumlahModulSemua")
    private Integer jumlahModulSemua;
    @NameAlias(value = "jumlahmodul")
    private Integer jumlahmodul;
    @NameAlias(value = "jumlahsoal")
    private Integer jumlahsoal;
    @NameAlias(value = "kelasid")
    private String kelasid;
    @NameAlias(value = "kerjaMateri")
    private KerjaMateri kerjaMateri;
    @NameAlias(value = "latihanid")
    private String latihanid;
    @NameAlias(value = "mapelid")
    private String mapelid;
    @NameAlias(value = "materiid")
    private String materiid;
    @NameAlias(value = "namamateri")
    private String namamateri;
    @NameAlias(value = "paketLatihan")
    private PaketLatihan paketLatihan;
    /**
     * Boolean has three states: null, true and false. if (getPublishmateri()) throws
     * NullPointerException when the value is null; Boolean.TRUE.equals(getPublishmateri()) treats
     * null as false.
     */
    @NameAlias(value = "publishmateri")
    private Boolean publishmateri;
    @NameAlias(value = "userId")
    private String userId;
    /**
     * Starts as null rather than as an empty list, so callers must check for null before
     * iterating. Materi is Serializable, but serializing it succeeds only if the List stored here
     * is of a serializable implementation.
     */
    @NameAlias(value = "modulArray")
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
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this Materi.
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

    public Boolean getPublishmateri() {
        return publishmateri;
    }

    public String getUserId() {
        return userId;
    }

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
     * Keeps the caller's list by reference. Later changes the caller makes to that list show up
     * here.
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
     * This is a non-static inner class, so every KerjaMateri holds a hidden reference to a Materi.
     * Creating one needs an outer instance, e.g. materi.new KerjaMateri(). Serializing a
     * KerjaMateri on its own also writes out that whole enclosing Materi.
     */
    public class KerjaMateri implements Serializable {
        @NameAlias(value = "groupId")
        private String groupId;
        @NameAlias(value = "jawabansiswa")
        private String jawabansiswa;
        @NameAlias(value = "jumlahbenar")
        private Integer jumlahbenar;
        @NameAlias(value = "jumlahkosong")
        private Integer jumlahkosong;
        @NameAlias(value = "jumlahsalah")
        private Integer jumlahsalah;
        @NameAlias(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        /**
         * nilai is kept as a String, while the other result counts are Integer. Arithmetic on it
         * needs parsing first, and parsing fails on null or non-numeric text.
         */
        @NameAlias(value = "nilai")
        private String nilai;
        @NameAlias(value = "paketlatihanid")
        private String paketlatihanid;
        @NameAlias(value = "poin")
        private Integer poin;
        @NameAlias(value = "siswaid")
        private String siswaid;
        @NameAlias(value = "statuspaketlatihan")
        private String statuspaketlatihan;
        @NameAlias(value = "userId")
        private String userId;
        @NameAlias(value = "waktumulai")
        private String waktumulai;
        /**
         * waktumulaiLong is a primitive long, so it can never be null and reads as 0 when it was
         * never set. A 0 therefore cannot be told apart from a missing value.
         */
        @NameAlias(value = "waktumulaiLong")
        private long waktumulaiLong;
        @NameAlias(value = "waktuselesai")
        private String waktuselesai;
        /**
         * waktuselesaiLong is a String even though waktumulaiLong beside it is a long. Comparing
         * the two times needs Long.parseLong on this one, which throws on null or non-numeric
         * text.
         */
        @NameAlias(value = "waktuselesaiLong")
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
         * Returns 0, never null, when no value was set.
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
     * ModulArray is a non-static inner class like the others. Each instance needs an enclosing
     * Materi to be created, and serializing it also writes that Materi.
     */
    public class ModulArray implements Serializable {
        @NameAlias(value = "deskripsi")
        private String deskripsi;
        @NameAlias(value = "groupId")
        private String groupId;
        @NameAlias(value = "iconmodul")
        private String iconmodul;
        @NameAlias(value = "jumlahkonten")
        private Integer jumlahkonten;
        @NameAlias(value = "jumlahpilihanpaket")
        private Integer jumlahpilihanpaket;
        @NameAlias(value = "jumlahsoal")
        private Integer jumlahsoal;
        /**
         * kerjaModul and kerjaPaketLatihan are separate references. Setting one does not set or
         * clear the other.
         */
        @NameAlias(value = "kerjaModul")
        private KerjaModul kerjaModul;
        @NameAlias(value = "kerjaPaketLatihan")
        private KerjaPaketLatihan kerjaPaketLatihan;
        @NameAlias(value = "latihanid")
        private String latihanid;
        @NameAlias(value = "materiid")
        private String materiid;
        @NameAlias(value = "modulid")
        private String modulid;
        /**
         * Nothing in this class sorts modulArray by modulindex. The list keeps whatever order it
         * was given in.
         */
        @NameAlias(value = "modulindex")
        private Integer modulindex;
        @NameAlias(value = "namamapel")
        private String namamapel;
        @NameAlias(value = "namamateri")
        private String namamateri;
        @NameAlias(value = "namamodul")
        private String namamodul;
        @NameAlias(value = "namapaketlatihan")
        private String namapaketlatihan;
        @NameAlias(value = "paketid")
        private String paketid;
        @NameAlias(value = "publishmodul")
        private Boolean publishmodul;
        @NameAlias(value = "userId")
        private String userId;
        /**
         * waktupengerjaan is an Integer like the counts, so it may be null. Unboxing it then
         * throws.
         */
        @NameAlias(value = "waktupengerjaan")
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
     * PaketLatihan is a non-static inner class, so it needs an enclosing Materi to be created and
     * serializes that Materi with it. Its fields are a subset of ModulArray's, with the same
     * aliases, but the two classes are independent. Copying between them has to be done field by
     * field.
     */
    public class PaketLatihan implements Serializable {
        @NameAlias(value = "deskripsi")
        private String deskripsi;
        @NameAlias(value = "groupId")
        private String groupId;
        @NameAlias(value = "jumlahpilihanpaket")
        private Integer jumlahpilihanpaket;
        @NameAlias(value = "jumlahsoal")
        private Integer jumlahsoal;
        @NameAlias(value = "kerjaPaketLatihan")
        private KerjaPaketLatihan kerjaPaketLatihan;
        @NameAlias(value = "latihanid")
        private String latihanid;
        @NameAlias(value = "namapaketlatihan")
        private String namapaketlatihan;
        @NameAlias(value = "paketid")
        private String paketid;
        @NameAlias(value = "userId")
        private String userId;
        @NameAlias(value = "waktupengerjaan")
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
     * KerjaModul differs from KerjaPaketLatihan in two ways. It has statusmodul instead of
     * statuspaketlatihan, and both waktumulaiLong and waktuselesaiLong are Strings. Code that
     * reads start times from both types cannot treat them the same way without converting.
     */
    public class KerjaModul implements Serializable {
        @NameAlias(value = "groupId")
        private String groupId;
        @NameAlias(value = "jawabansiswa")
        private String jawabansiswa;
        @NameAlias(value = "jumlahbenar")
        private Integer jumlahbenar;
        @NameAlias(value = "jumlahkosong")
        private Integer jumlahkosong;
        @NameAlias(value = "jumlahsalah")
        private Integer jumlahsalah;
        @NameAlias(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        @NameAlias(value = "nilai")
        private String nilai;
        @NameAlias(value = "paketlatihanid")
        private String paketlatihanid;
        @NameAlias(value = "poin")
        private Integer poin;
        @NameAlias(value = "siswaid")
        private String siswaid;
        @NameAlias(value = "statusmodul")
        private String statusmodul;
        @NameAlias(value = "userId")
        private String userId;
        @NameAlias(value = "waktumulai")
        private String waktumulai;
        /**
         * Unlike waktumulaiLong in KerjaMateri and KerjaPaketLatihan, this one is a String. It can
         * be null and must be parsed before any numeric comparison.
         */
        @NameAlias(value = "waktumulaiLong")
        private String waktumulaiLong;
        @NameAlias(value = "waktuselesai")
        private String waktuselesai;
        @NameAlias(value = "waktuselesaiLong")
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
         * Returns a String, not a long. Long.parseLong on the result throws NumberFormatException
         * for null or non-numeric text.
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
     * KerjaPaketLatihan is a non-static inner class, so each instance needs an enclosing Materi
     * and serializes it along with itself. Its fields and types match KerjaMateri exactly, so keep
     * the two in step when either changes.
     */
    public class KerjaPaketLatihan implements Serializable {
        @NameAlias(value = "groupId")
        private String groupId;
        @NameAlias(value = "jawabansiswa")
        private String jawabansiswa;
        @NameAlias(value = "jumlahbenar")
        private Integer jumlahbenar;
        @NameAlias(value = "jumlahkosong")
        private Integer jumlahkosong;
        @NameAlias(value = "jumlahsalah")
        private Integer jumlahsalah;
        @NameAlias(value = "kerjapaketlatihanid")
        private String kerjapaketlatihanid;
        @NameAlias(value = "nilai")
        private String nilai;
        @NameAlias(value = "paketlatihanid")
        private String paketlatihanid;
        @NameAlias(value = "poin")
        private Integer poin;
        @NameAlias(value = "siswaid")
        private String siswaid;
        @NameAlias(value = "statuspaketlatihan")
        private String statuspaketlatihan;
        @NameAlias(value = "userId")
        private String userId;
        @NameAlias(value = "waktumulai")
        private String waktumulai;
        /**
         * waktumulaiLong is a primitive long here too. It defaults to 0 and can never hold null,
         * while waktuselesaiLong stays a nullable String.
         */
        @NameAlias(value = "waktumulaiLong")
        private long waktumulaiLong;
        @NameAlias(value = "waktuselesai")
        private String waktuselesai;
        @NameAlias(value = "waktuselesaiLong")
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
         * Returns 0 when no start time was set, never null.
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
         * Takes a primitive long, so a null cannot be passed. A caller holding a Long must unbox
         * it first, which throws if that Long is null.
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
}
