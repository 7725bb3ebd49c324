/*
 * Holds a response that Gson fills from JSON: a root with firstName, status and a dataTeldaVik
 * object. Each field is read from the key named in its @SerializedName, not from the Java field
 * name, so renaming a field is harmless but editing an annotation string breaks the mapping.
 * DataTeldaVik links the sections: user type, interest results in DataMinat, semester, study,
 * sessions, tests and community data, most with a Boolean isnull flag beside them. DataMinat in
 * turn points at the result classes further down. Lombok generates every getter and setter, and
 * any key missing from the JSON leaves its field null.
 */
package com.allevio.mobile.siswa.data.model;

import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK;
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanIpaIps;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * All nested classes except DataMinat are non-static inner classes. Each of their instances
 * therefore holds a hidden reference to a BukuSmt, and Java serialization of such an instance also
 * writes that enclosing BukuSmt.
 */
@Getter
@Setter
public class BukuSmt implements Serializable {

    @SerializedName("firstName")
    private String firstName;

    /**
     * Kept as text here. KlasifikasiSolderen.status is a Long, so Gson must read that one as a
     * number.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("dataTeldaVik")
    private DataTeldaVik dataTeldaVik;

    /**
     * Because this is an inner class, Java code must create it from an existing root, as in
     * buku.new DataTeldaVik().
     */
    @Getter
    @Setter
    public class DataTeldaVik implements Serializable {

        @SerializedName("tipeUser")
        private TipeUser tipeUser;

        @SerializedName("dataMinat")
        private DataMinat dataMinat;

        @SerializedName("dataSemester")
        private DataSemester dataSemester;

        @SerializedName("dataBelajar")
        private DataBelajar dataBelajar;

        /**
         * Boxed Boolean, so it has three states: true, false, or null when the key is absent. A
         * plain if (flag) unboxes it and throws NullPointerException on null. Lombok names the
         * accessor getIsnullDataBelajar, since the is prefix applies only to primitive boolean.
         * The flag and dataBelajar are separate fields, and nothing here keeps them consistent.
         */
        @SerializedName("isnullDataBelajar")
        private Boolean isnullDataBelajar;

        @SerializedName("dataDallabex")
        private DataDallabex dataDallabex;

        @SerializedName("isnullDataDallabex")
        private Boolean isnullDataDallabex;

        @SerializedName("dataSeltedor")
        private DataSeltedor dataSeltedor;

        @SerializedName("isnullDataSeltedor")
        private Boolean isnullDataSeltedor;

        @SerializedName("dataRuangPintar")
        private DataRuangPintar dataRuangPintar;

        @SerializedName("isnullDataRuangPintar")
        private Boolean isnullDataRuangPintar;

        @SerializedName("dataTes")
        private DataTes dataTes;

        @SerializedName("isnullDataTes")
        private Boolean isnullDataTes;

        @SerializedName("dataKomunitas")
        private DataKomunitas dataKomunitas;

        @SerializedName("isnullDataKomunitas")
        private Boolean isnullDataKomunitas;

        /**
         * Unlike the other isnull flags, this one has no data field in this class to pair with.
         */
        @SerializedName("isnullSolderen")
        private Boolean isnullSolderen;

        @SerializedName("isnullDataMinat")
        private Boolean isnullDataMinat;
    }

    /**
     * Plain string holder; the icon sources are stored exactly as received, with no parsing or
     * checking here.
     */
    @Getter
    @Setter
    public class TipeUser implements Serializable {

        @SerializedName("deskripsi")
        private String deskripsi;

        @SerializedName("iconimgSrc")
        private String iconimgSrc;

        @SerializedName("iconthumbnailSrc")
        private String iconthumbnailSrc;

        @SerializedName("namaTipe")
        private String namaTipe;
    }

    /**
     * The only static nested class, so it can be built with new BukuSmt.DataMinat() without a
     * root, and serializing it pulls in no enclosing object. Its field types such as
     * SaranJurusanSmk and StyleKepribadian are inner classes, though, and still need a BukuSmt
     * when built in Java code.
     */
    @Getter
    @Setter
    public static class DataMinat implements Serializable {
        @SerializedName("hasilVAK")
        private HasilVAK hasilVAK;

        @SerializedName("role")
        private String role;

        @SerializedName("saranKampusArray")
        private List<SaranJurusanKampus> saranKampusArray;

        /**
         * minatBakatKep and minatBakatPenj share the MinatBakat type and differ only by JSON key.
         * Swapping the two annotation strings would swap the results with no error.
         */
        @SerializedName("minatBakatKep")
        private MinatBakat minatBakatKep;

        @SerializedName("saranIpaIpsArray")
        private List<SaranJurusanIpaIps> saranIpaIpsArray;

        @SerializedName("saranSmkArray")
        private List<SaranJurusanSmk> saranSmkArray;

        @SerializedName("styleKepribadian")
        private StyleKepribadian styleKepribadian;

        @SerializedName("minatBakatPenj")
        private MinatBakat minatBakatPenj;

        /**
         * This list uses the imported MultipleIntelligence type. kemampuanArray instead holds this
         * file's HasilKemampuan, which carries its own miId and miName plus an extracurricular
         * list.
         */
        @SerializedName("multipleIntelligenceArray")
        private List<MultipleIntelligence> multipleIntelligenceArray;

        @SerializedName("klasifikasiArray")
        private List<KlasifikasiSolderen> klasifikasiArray;

        @SerializedName("kemampuanArray")
        private List<HasilKemampuan> kemampuanArray;

    }

    @Getter
    @Setter
    public class DepartemenSMK implements Serializable {

        @SerializedName("departmentid")
        private Long departmentid;

        @SerializedName("departmentname")
        private String departmentname;

    }

    @Getter
    @Setter
    public class EkskulList implements Serializable {

        @SerializedName("ekskulId")
        private Long ekskulId;

        @SerializedName("ekskulName")
        private String ekskulName;

        @SerializedName("namaekskul")
        private String namaekskul;

    }

    @Getter
    @Setter
    public class HasilKemampuan implements Serializable {

        @SerializedName("ciriciri")
        private String ciriciri;

        /**
         * The explicit null equals the default, so a response without ekskulList leaves it null
         * rather than empty. Null-check it before iterating; the same holds for every list field
         * here.
         */
        @SerializedName("ekskulList")
        private List<EkskulList> ekskulList = null;

        @SerializedName("definisi")
        private String definisi;

        @SerializedName("miId")
        private Long miId;

        @SerializedName("miName")
        private String miName;

    }

    @Getter
    @Setter
    public class KlasifikasiSolderen implements Serializable {

        @SerializedName("modifiedDate")
        private Long modifiedDate;

        @SerializedName("groupId")
        private String groupId;

        @SerializedName("statusByUserName")
        private String statusByUserName;

        @SerializedName("uuid")
        private String uuid;

        @SerializedName("tiperiasecid")
        private String tiperiasecid;

        @SerializedName("namapanjangtipe")
        private String namapanjangtipe;

        @SerializedName("userId")
        private String userId;

        @SerializedName("klasifikasikepribadian")
        private String klasifikasikepribadian;

        @SerializedName("namatipe")
        private String namatipe;

        /**
         * Gson must read this as a long. A JSON value that cannot be parsed as a number makes the
         * whole parse fail with JsonSyntaxException.
         */
        @SerializedName("status")
        private Long status;

        @SerializedName("companyId")
        private String companyId;

        /**
         * Declared as Object, so Gson builds whatever the JSON holds: a String, a Double for any
         * number, a Boolean, a List, a map for an object, or null. Check the runtime type before
         * casting.
         */
        @SerializedName("statusDate")
        private Object statusDate;

        @SerializedName("userName")
        private String userName;

        @SerializedName("createDate")
        private Long createDate;

        @SerializedName("statusByUserId")
        private String statusByUserId;

    }

    @Getter
    @Setter
    public class SaranJurusanSmk implements Serializable {

        @SerializedName("departmentgroupname")
        private String departmentgroupname;

        /**
         * Holds the departments of one group. Like the other lists, it stays null when the key is
         * missing.
         */
        @SerializedName("array")
        private List<DepartemenSMK> array = null;

        @SerializedName("departmentgroupId")
        private Long departmentgroupId;

        @SerializedName("namakelompokriasec")
        private String namakelompokriasec;

        /**
         * Carried as received; nothing in this class sorts groups by it, so list order is the
         * order in the response.
         */
        @SerializedName("urutan")
        private Long urutan;

    }

    @Getter
    @Setter
    public class StyleKepribadian implements Serializable {

        @SerializedName("deskripsi")
        private String deskripsi;

        @SerializedName("problemsolving")
        private String problemsolving;

        @SerializedName("weakness")
        private String weakness;

        @SerializedName("minatbakatid")
        private Long minatbakatid;

        @SerializedName("style")
        private String style;

        @SerializedName("groupId")
        private Long groupId;

        @SerializedName("careerguide")
        private String careerguide;

        @SerializedName("development")
        private String development;

        /**
         * The key is matched letter for letter, so this field fills only while the annotation
         * keeps exactly this spelling.
         */
        @SerializedName("strenghts")
        private String strenghts;

        @SerializedName("companyId")
        private Long companyId;

        @SerializedName("lingkungankerja")
        private String lingkungankerja;

        @SerializedName("pembahasanminatbakatid")
        private Long pembahasanminatbakatid;

        @SerializedName("headerimageid")
        private Long headerimageid;

    }

    @Getter
    @Setter
    public class DataBelajar implements Serializable {

        @SerializedName("jumlahModul")
        private Integer jumlahModul;

        @SerializedName("rekomendasiMapel")
        private List<RekomendasiMapel> rekomendasiMapel = null;

        /**
         * A boxed Long, unlike the Integer jumlahModul beside it. MapelFavorit repeats the same
         * jumlahModul and lamaBelajar pair for a single subject.
         */
        @SerializedName("lamaBelajar")
        private Long lamaBelajar;

        @SerializedName("mapelFavorit")
        private MapelFavorit mapelFavorit;

    }

    @Getter
    @Setter
    public class DataKomunitas implements Serializable {

        /**
         * jumlahKomentar and jumlahForum are Strings while jumlahChannel is an Integer. Totalling
         * these counts means parsing the two text fields first, and that parse throws
         * NumberFormatException on non-numeric text.
         */
        @SerializedName("jumlahKomentar")
        private String jumlahKomentar;

        @SerializedName("rekomendasiChannel")
        private List<RekomendasiChannel> rekomendasiChannel = null;

        @SerializedName("jumlahChannel")
        private Integer jumlahChannel;

        @SerializedName("jumlahForum")
        private String jumlahForum;

    }

    @Getter
    @Setter
    public class DataDallabex implements Serializable {

        @SerializedName("jumlahSesi")
        private Integer jumlahSesi;

        /**
         * DataSeltedor uses the same annotation string for a list of KategoriFavoritSeltedor. The two
         * item classes have identical fields but are distinct types, so a list of one cannot be
         * assigned to the other.
         */
        @SerializedName("kategoriFavorit")
        private List<KategoriFavorit> kategoriFavorit = null;

    }

    @Getter
    @Setter
    public class DataSeltedor implements Serializable {

        @SerializedName("jumlahSeltedor")
        private Integer jumlahSeltedor;

        @SerializedName("kategoriFavorit")
        private List<KategoriFavoritSeltedor> kategoriFavorit = null;

    }

    @Getter
    @Setter
    public class DataRuangPintar implements Serializable {

        @SerializedName("jumlahSesi")
        private Integer jumlahSesi;

        @SerializedName("lamaWaktu")
        private Integer lamaWaktu;

    }

    @Getter
    @Setter
    public class DataSemester implements Serializable {

        @SerializedName("namaSemester")
        private String namaSemester;

        @SerializedName("tahunAjaran")
        private String tahunAjaran;

        @SerializedName("tanggalMulai")
        private String tanggalMulai;

        @SerializedName("tanggalSelesai")
        private String tanggalSelesai;

    }

    @Getter
    @Setter
    public class DataTes implements Serializable {

        /**
         * A correct-answer rate needs totalSoalBenar and totalSoal non-null and totalSoal above
         * zero. With 8 and 10, integer division gives 0, so convert to double first to get 0.8.
         */
        @SerializedName("totalSoalBenar")
        private Integer totalSoalBenar;

        @SerializedName("mapelBelajarlagi")
        private MapelBelajarlagi mapelBelajarlagi;

        @SerializedName("mapelJago")
        private MapelJago mapelJago;

        @SerializedName("totalTes")
        private Integer totalTes;

        /**
         * The only Double here. Gson reads whole and fractional JSON numbers alike into it, so 87
         * arrives as 87.0.
         */
        @SerializedName("nilaiTertinggi")
        private Double nilaiTertinggi;

        @SerializedName("totalSoal")
        private Integer totalSoal;

    }

    @Getter
    @Setter
    public class KategoriFavorit implements Serializable {

        @SerializedName("nama")
        private String nama;

        /**
         * logo is an Integer here and in RekomendasiChannel, but a String in the Mapel classes. A
         * text value for this key parses only if it is numeric, otherwise the parse fails.
         */
        @SerializedName("logo")
        private Integer logo;

        @SerializedName("iconimgSrc")
        private String iconimgSrc;

        @SerializedName("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    @Getter
    @Setter
    public class KategoriFavoritSeltedor implements Serializable {

        @SerializedName("nama")
        private String nama;

        @SerializedName("logo")
        private Integer logo;

        @SerializedName("iconimgSrc")
        private String iconimgSrc;

        @SerializedName("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    /**
     * MapelBelajarlagi and MapelJago have the same three fields but are separate types. Code that
     * shows both must accept each type or copy the fields.
     */
    @Getter
    @Setter
    public class MapelBelajarlagi implements Serializable {

        @SerializedName("mapelTryoutId")
        private Integer mapelTryoutId;

        @SerializedName("logo")
        private String logo;

        @SerializedName("namaMapel")
        private String namaMapel;

    }

    @Getter
    @Setter
    public class MapelFavorit implements Serializable {

        @SerializedName("jumlahModul")
        private Integer jumlahModul;

        @SerializedName("nama")
        private String nama;

        @SerializedName("lamaBelajar")
        private Long lamaBelajar;

        @SerializedName("logo")
        private String logo;

        @SerializedName("mapelId")
        private Integer mapelId;

    }

    @Getter
    @Setter
    public class MapelJago implements Serializable {

        @SerializedName("mapelTryoutId")
        private Integer mapelTryoutId;

        @SerializedName("logo")
        private String logo;

        @SerializedName("namaMapel")
        private String namaMapel;

    }

    @Getter
    @Setter
    public class RekomendasiChannel implements Serializable {

        @SerializedName("nama")
        private String nama;

        @SerializedName("logo")
        private Integer logo;

        @SerializedName("channelId")
        private Integer channelId;

        @SerializedName("iconimgSrc")
        private String iconimgSrc;

        @SerializedName("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    /**
     * Carries only nama, mapelId and logo, a subset of MapelFavorit without its module count or
     * study time.
     */
    @Getter
    @Setter
    public class RekomendasiMapel implements Serializable {

        @SerializedName("nama")
        private String nama;

        @SerializedName("mapelId")
        private Integer mapelId;

        @SerializedName("logo")
        private String logo;

    }
}
