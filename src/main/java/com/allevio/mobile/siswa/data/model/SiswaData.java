/*
 * A student record that Gson fills from JSON and that can also be sent between Android components
 * as a Parcelable. writeToParcel flattens the fields in one fixed sequence. The Parcel
 * constructor, which CREATOR uses, hands off to readFromParcel, and readFromParcel reads the same
 * sequence back with matching read calls. The two field lists must stay in lockstep, because a
 * Parcel carries no field names and values are taken purely by position.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Siswa, the id fields here are primitive longs, while level and poin stay boxed Integers
 * that can be null.
 */
public class SiswaData implements Parcelable {

    @SerializedName("alamat")
    private String alamat;
    @SerializedName("bio")
    private String bio;
    @SerializedName("jenjangpendidikan")
    private String jenjangpendidikan;
    @SerializedName("kecamatanTinggal")
    private String kecamatanTinggal;
    @SerializedName("kelasNama")
    private String kelasNama;
    /**
     * Because this is a primitive long, an absent JSON key leaves it at 0 rather than null. A
     * value of 0 therefore cannot be told apart from a missing key.
     */
    @SerializedName("kelasid")
    private long kelasid;
    @SerializedName("kodepos")
    private String kodepos;
    @SerializedName("kota")
    private String kota;
    @SerializedName("kotaIdSiswa")
    private long kotaIdSiswa;
    @SerializedName("kotaTinggal")
    private String kotaTinggal;
    @SerializedName("kotaTinggalId")
    private long kotaTinggalId;
    @SerializedName("kotakelahiran")
    private String kotakelahiran;
    /**
     * Boxed so it can be null. That is why the parcel code writes it with writeValue and not
     * writeInt.
     */
    @SerializedName("level")
    private Integer level;
    @SerializedName("namakelas")
    private String namakelas;
    @SerializedName("ortuid")
    private String ortuid;
    @SerializedName("poin")
    private Integer poin;
    @SerializedName("provinsi")
    private String provinsi;
    @SerializedName("provinsiIdSiswa")
    private long provinsiIdSiswa;
    @SerializedName("provinsiTinggal")
    private String provinsiTinggal;
    @SerializedName("provinsiTinggalId")
    private long provinsiTinggalId;
    @SerializedName("refferal")
    private String refferal;
    @SerializedName("sekolah")
    private String sekolah;
    @SerializedName("sekolahIdSiswa")
    private long sekolahIdSiswa;
    @SerializedName("siswaid")
    private long siswaid;

    /**
     * The explicit no-argument constructor is needed because declaring SiswaData(Parcel) removes
     * the implicit default one. Gson uses a no-argument constructor when one exists, so a new
     * instance starts with the long fields at 0 and the other fields null.
     */
    public SiswaData() {

    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getJenjangpendidikan() {
        return jenjangpendidikan;
    }

    public void setJenjangpendidikan(String jenjangpendidikan) {
        this.jenjangpendidikan = jenjangpendidikan;
    }

    public String getKecamatanTinggal() {
        return kecamatanTinggal;
    }

    public void setKecamatanTinggal(String kecamatanTinggal) {
        this.kecamatanTinggal = kecamatanTinggal;
    }

    public String getKelasNama() {
        return kelasNama;
    }

    public void setKelasNama(String kelasNama) {
        this.kelasNama = kelasNama;
    }

    public long getKelasid() {
        return kelasid;
    }

    public void setKelasid(long kelasid) {
        this.kelasid = kelasid;
    }

    public String getKodepos() {
        return kodepos;
    }

    public void setKodepos(String kodepos) {
        this.kodepos = kodepos;
    }

    public String getKota() {
        return kota;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public long getKotaIdSiswa() {
        return kotaIdSiswa;
    }

    public void setKotaIdSiswa(long kotaIdSiswa) {
        this.kotaIdSiswa = kotaIdSiswa;
    }

    public String getKotaTinggal() {
        return kotaTinggal;
    }

    public void setKotaTinggal(String kotaTinggal) {
        this.kotaTinggal = kotaTinggal;
    }

    public long getKotaTinggalId() {
        return kotaTinggalId;
    }

    public void setKotaTinggalId(long kotaTinggalId) {
        this.kotaTinggalId = kotaTinggalId;
    }

    public String getKotakelahiran() {
        return kotakelahiran;
    }

    public void setKotakelahiran(String kotakelahiran) {
        this.kotakelahiran = kotakelahiran;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getNamakelas() {
        return namakelas;
    }

    public void setNamakelas(String namakelas) {
        this.namakelas = namakelas;
    }

    public String getOrtuid() {
        return ortuid;
    }

    public void setOrtuid(String ortuid) {
        this.ortuid = ortuid;
    }

    public Integer getPoin() {
        return poin;
    }

    public void setPoin(Integer poin) {
        this.poin = poin;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public long getProvinsiIdSiswa() {
        return provinsiIdSiswa;
    }

    public void setProvinsiIdSiswa(long provinsiIdSiswa) {
        this.provinsiIdSiswa = provinsiIdSiswa;
    }

    public String getProvinsiTinggal() {
        return provinsiTinggal;
    }

    public void setProvinsiTinggal(String provinsiTinggal) {
        this.provinsiTinggal = provinsiTinggal;
    }

    public long getProvinsiTinggalId() {
        return provinsiTinggalId;
    }

    public void setProvinsiTinggalId(long provinsiTinggalId) {
        this.provinsiTinggalId = provinsiTinggalId;
    }

    public String getRefferal() {
        return refferal;
    }

    public void setRefferal(String refferal) {
        this.refferal = refferal;
    }

    public String getSekolah() {
        return sekolah;
    }

    public void setSekolah(String sekolah) {
        this.sekolah = sekolah;
    }

    public long getSekolahIdSiswa() {
        return sekolahIdSiswa;
    }

    public void setSekolahIdSiswa(long sekolahIdSiswa) {
        this.sekolahIdSiswa = sekolahIdSiswa;
    }

    public long getSiswaid() {
        return siswaid;
    }

    public void setSiswaid(long siswaid) {
        this.siswaid = siswaid;
    }

    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel wrote them.
     * The Parcel has no names or markers to realign on, so any mismatch shifts every later value.
     * For example, swapping the reads at 408 and 409 would read string data as a long and leave
     * every following field wrong. The method is public, so an existing instance can also be
     * refilled from a Parcel.
     */
    public void readFromParcel(Parcel in) {

        this.provinsi = in.readString();
        this.sekolah = in.readString();
        this.sekolahIdSiswa = in.readLong();
        this.provinsiTinggal = in.readString();
        this.kota = in.readString();
        this.kecamatanTinggal = in.readString();
        // readValue returns null when null was written and otherwise the boxed Integer that
        // writeValue stored. The cast only narrows the static type.
        this.level = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.siswaid = in.readLong();
        this.namakelas = in.readString();
        this.bio = in.readString();
        this.kotaIdSiswa = in.readLong();
        this.kotaTinggal = in.readString();
        this.kelasid = in.readLong();
        this.alamat = in.readString();
        // Same nullable read as for level, matching the writeValue(poin) call at 474.
        this.poin = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.provinsiIdSiswa = in.readLong();
        this.provinsiTinggalId = in.readLong();
        this.kotaTinggalId = in.readLong();
        this.jenjangpendidikan = in.readString();
        this.ortuid = in.readString();
        this.kodepos = in.readString();
        this.kelasNama = in.readString();
        this.kotakelahiran = in.readString();
        this.refferal = in.readString();

    }


    /**
     * Used by CREATOR to rebuild an instance on the receiving side. All field restoring happens in
     * readFromParcel.
     */
    public SiswaData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. Android finds it by
     * that name when unparcelling, so renaming it breaks unparcelling.
     */
    public static final Creator<SiswaData> CREATOR = new Creator<SiswaData>() {

        @Override
        public SiswaData createFromParcel(Parcel in) {
            return new SiswaData(in);
        }

        @Override
        public SiswaData[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework uses it
            // when unparcelling arrays of this type.
            return (new SiswaData[size]);
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that readFromParcel mirrors read for read. Any field
     * added, removed or reordered here must change in the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(provinsi);
        dest.writeString(sekolah);
        dest.writeLong(sekolahIdSiswa);
        dest.writeString(provinsiTinggal);
        dest.writeString(kota);
        dest.writeString(kecamatanTinggal);
        // writeValue records a type tag before the value, so a null level survives the round trip.
        // writeInt would have to unbox it and would throw NullPointerException on null.
        dest.writeValue(level);
        dest.writeLong(siswaid);
        dest.writeString(namakelas);
        dest.writeString(bio);
        dest.writeLong(kotaIdSiswa);
        dest.writeString(kotaTinggal);
        dest.writeLong(kelasid);
        dest.writeString(alamat);
        dest.writeValue(poin);
        dest.writeLong(provinsiIdSiswa);
        dest.writeLong(provinsiTinggalId);
        dest.writeLong(kotaTinggalId);
        dest.writeString(jenjangpendidikan);
        dest.writeString(ortuid);
        dest.writeString(kodepos);
        dest.writeString(kelasNama);
        dest.writeString(kotakelahiran);
        dest.writeString(refferal);

    }

}
