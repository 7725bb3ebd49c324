/*
 * Moves one record keyed by transaksiId between Java and JSON through Gson, and each
 * SerializedName key is spelled exactly like its field. A caller builds it with the
 * twenty-argument constructor, may then attach formPreDallabexId, and reads values back through
 * the getters or the public fields. Every value is a boxed number or a String, so any field may be
 * null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one form together with the transaksiId it belongs to. The fields are public, so any caller
 * can change them directly. Only formPreDallabexId also has a setter.
 */
public class FormPreDallabex {

    /**
     * The constructor does not set this field. It stays null until setFormPreDallabexId runs or
     * it is assigned directly.
     */
    @SerializedName("formPreDallabexId")
    public Long formPreDallabexId;
    /**
     * Renaming a field in Java alone keeps the JSON key, because Gson reads the annotation string;
     * changing that string changes what Gson reads and writes.
     */
    @SerializedName("transaksiId")
    public Long transaksiId;

    @SerializedName("alamatTinggal")
    public String alamatTinggal;
    /**
     * The six Integer fields in this class are boxed and may be null. Unboxing a null one, as in
     * int n = getAnakKe(), throws NullPointerException.
     */
    @SerializedName("anakDari")
    public Integer anakDari;
    @SerializedName("anakKe")
    public Integer anakKe;
    @SerializedName("ayahAnakDari")
    public Integer ayahAnakDari;
    @SerializedName("ayahAnakKe")
    public Integer ayahAnakKe;

    @SerializedName("hobby")
    public String hobby;
    @SerializedName("ibuAnakDari")
    public Integer ibuAnakDari;
    @SerializedName("ibuAnakKe")
    public Integer ibuAnakKe;
    @SerializedName("namaAyah")
    public String namaAyah;
    @SerializedName("namaIbu")
    public String namaIbu;
    @SerializedName("namaLengkap")
    public String namaLengkap;
    @SerializedName("pekerjaanAyah")
    public String pekerjaanAyah;
    @SerializedName("pekerjaanIbu")
    public String pekerjaanIbu;
    @SerializedName("pendidikanAkhirAyah")
    public String pendidikanAkhirAyah;
    @SerializedName("pendidikanAkhirIbu")
    public String pendidikanAkhirIbu;

    @SerializedName("prestasi")
    public String prestasi;
    /**
     * Kept as a raw Long. Nothing in this class converts it, and toString prints the bare number.
     */
    @SerializedName("tanggalLahir")
    public Long tanggalLahir;
    @SerializedName("tempatLahir")
    public String tempatLahir;
    @SerializedName("warnaDisukai")
    public String warnaDisukai;

    /**
     * Takes every field except formPreDallabexId, in this fixed order. Neighbouring parameters
     * often share a type (four Integers in a row, long runs of Strings), so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public FormPreDallabex(Long transaksiId, String alamatTinggal, Integer anakDari, Integer anakKe,
                            Integer ayahAnakDari, Integer ayahAnakKe, String hobby, Integer ibuAnakDari,
                            Integer ibuAnakKe, String namaAyah, String namaIbu, String namaLengkap,
                            String pekerjaanAyah, String pekerjaanIbu, String pendidikanAkhirAyah,
                            String pendidikanAkhirIbu, String prestasi, Long tanggalLahir,
                            String tempatLahir, String warnaDisukai) {

        // Each parameter is assigned to the field of the same name. A new field needs both a
        // parameter and an assignment here, or it stays null after construction.
        this.transaksiId = transaksiId;
        this.alamatTinggal = alamatTinggal;
        this.anakDari = anakDari;
        this.anakKe = anakKe;
        this.ayahAnakDari = ayahAnakDari;
        this.ayahAnakKe = ayahAnakKe;
        this.hobby = hobby;
        this.ibuAnakDari = ibuAnakDari;
        this.ibuAnakKe = ibuAnakKe;
        this.namaAyah = namaAyah;
        this.namaIbu = namaIbu;
        this.namaLengkap = namaLengkap;
        this.pekerjaanAyah = pekerjaanAyah;
        this.pekerjaanIbu = pekerjaanIbu;
        this.pendidikanAkhirAyah = pendidikanAkhirAyah;
        this.pendidikanAkhirIbu = pendidikanAkhirIbu;
        this.prestasi = prestasi;
        this.tanggalLahir = tanggalLahir;
        this.tempatLahir = tempatLahir;
        this.warnaDisukai = warnaDisukai;
    }

    public String getAlamatTinggal() {
        return alamatTinggal;
    }

    public Integer getAnakDari() {
        return anakDari;
    }

    public Integer getAnakKe() {
        return anakKe;
    }

    public Integer getAyahAnakDari() {
        return ayahAnakDari;
    }

    public Integer getAyahAnakKe() {
        return ayahAnakKe;
    }

    /**
     * With Gson's default settings, null fields are left out when an object is serialized. An
     * object whose id was never set therefore produces JSON with no formPreDallabexId key at all.
     */
    public Long getFormPreDallabexId() {
        return formPreDallabexId;
    }

    public String getHobby() {
        return hobby;
    }

    public Integer getIbuAnakDari() {
        return ibuAnakDari;
    }

    public Integer getIbuAnakKe() {
        return ibuAnakKe;
    }

    public String getNamaAyah() {
        return namaAyah;
    }

    public String getNamaIbu() {
        return namaIbu;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public String getPekerjaanAyah() {
        return pekerjaanAyah;
    }

    public String getPekerjaanIbu() {
        return pekerjaanIbu;
    }

    public String getPendidikanAkhirAyah() {
        return pendidikanAkhirAyah;
    }

    public String getPendidikanAkhirIbu() {
        return pendidikanAkhirIbu;
    }

    public String getPrestasi() {
        return prestasi;
    }

    public Long getTanggalLahir() {
        return tanggalLahir;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public Long getTransaksiId() {
        return transaksiId;
    }

    public String getWarnaDisukai() {
        return warnaDisukai;
    }

    /**
     * Passing null returns the object to the unset state, which toString shows as
     * formPreDallabexId=null.
     */
    public void setFormPreDallabexId(Long formPreDallabexId) {
        this.formPreDallabexId = formPreDallabexId;
    }

    /**
     * Lists every field, including formPreDallabexId. String fields are wrapped in single quotes,
     * numbers print bare, and unset values print as null.
     */
    @Override
    public String toString() {
        // The key order matches neither the declarations nor the constructor: transaksiId comes
        // first and formPreDallabexId sits between ayahAnakKe and hobby. Quotes inside a String
        // value are not escaped, so this output cannot be parsed back reliably.
        return "FormPreDallabex{" +
                "transaksiId=" + transaksiId +
                ", alamatTinggal='" + alamatTinggal + '\'' +
                ", anakDari=" + anakDari +
                ", anakKe=" + anakKe +
                ", ayahAnakDari=" + ayahAnakDari +
                ", ayahAnakKe=" + ayahAnakKe +
                ", formPreDallabexId=" + formPreDallabexId +
                ", hobby='" + hobby + '\'' +
                ", ibuAnakDari=" + ibuAnakDari +
                ", ibuAnakKe=" + ibuAnakKe +
                ", namaAyah='" + namaAyah + '\'' +
                ", namaIbu='" + namaIbu + '\'' +
                ", namaLengkap='" + namaLengkap + '\'' +
                ", pekerjaanAyah='" + pekerjaanAyah + '\'' +
                ", pekerjaanIbu='" + pekerjaanIbu + '\'' +
                ", pendidikanAkhirAyah='" + pendidikanAkhirAyah + '\'' +
                ", pendidikanAkhirIbu='" + pendidikanAkhirIbu + '\'' +
                ", prestasi='" + prestasi + '\'' +
                ", tanggalLahir=" + tanggalLahir +
                ", tempatLahir='" + tempatLahir + '\'' +
                ", warnaDisukai='" + warnaDisukai + '\'' +
                '}';
    }
}
