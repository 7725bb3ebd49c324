package com.allevio.mobile.siswa.data.model;

import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK;
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanIpaIps;
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus;

import annotation.b_2;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for each private field here. Class-level Lombok annotations
 * do not reach nested types, which is why every nested class repeats them. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape. Adding, removing or retyping a
 * field therefore makes streams written before the change unreadable.
 */
@Getter
@Setter
public class BukuSmt implements Serializable {

    /**
     * Each annotation string repeats its field name. Renaming the field does not rename the
     * string.
     */
    @b_2("firstName")
    private String firstName;

    @b_2("status")
    private String status;

    @b_2("dataTeldaVik")
    private DataTeldaVik dataTeldaVik;

    /**
     * This and every other nested class except DataMinat is an inner (non-static) class. An
     * instance can only be created through an enclosing BukuSmt and holds a reference to it. Java
     * serialization writes that BukuSmt along with it.
     */
    @Getter
    @Setter
    public class DataTeldaVik implements Serializable {

        @b_2("tipeUser")
        private TipeUser tipeUser;

        @b_2("dataMinat")
        private DataMinat dataMinat;

        @b_2("dataSemester")
        private DataSemester dataSemester;

        @b_2("dataBelajar")
        private DataBelajar dataBelajar;

        /**
         * The isnull flags are boxed Booleans, so they may be null, and unboxing one in a
         * condition throws NullPointerException. Because the type is Boolean rather than boolean,
         * Lombok names the getter getIsnullDataBelajar, not isIsnullDataBelajar.
         */
        @b_2("isnullDataBelajar")
        private Boolean isnullDataBelajar;

        @b_2("dataDallabex")
        private DataDallabex dataDallabex;

        @b_2("isnullDataDallabex")
        private Boolean isnullDataDallabex;

        @b_2("dataSeltedor")
        private DataSeltedor dataSeltedor;

        @b_2("isnullDataSeltedor")
        private Boolean isnullDataSeltedor;

        @b_2("dataRuangPintar")
        private DataRuangPintar dataRuangPintar;

        @b_2("isnullDataRuangPintar")
        private Boolean isnullDataRuangPintar;

        @b_2("dataTes")
        private DataTes dataTes;

        @b_2("isnullDataTes")
        private Boolean isnullDataTes;

        @b_2("dataKomunitas")
        private DataKomunitas dataKomunitas;

        @b_2("isnullDataKomunitas")
        private Boolean isnullDataKomunitas;

        @b_2("isnullSolderen")
        private Boolean isnullSolderen;

        @b_2("isnullDataMinat")
        private Boolean isnullDataMinat;
    }

    @Getter
    @Setter
    public class TipeUser implements Serializable {

        @b_2("deskripsi")
        private String deskripsi;

        @b_2("iconimgSrc")
        private String iconimgSrc;

        @b_2("iconthumbnailSrc")
        private String iconthumbnailSrc;

        @b_2("namaTipe")
        private String namaTipe;
    }

    /**
     * DataMinat is static, so it needs no enclosing BukuSmt. Its fields of inner types such as
     * StyleKepribadian, SaranJurusanSmk and HasilKemampuan still need a BukuSmt instance to create
     * their values.
     */
    @Getter
    @Setter
    public static class DataMinat implements Serializable {
        @b_2("hasilVAK")
        private HasilVAK hasilVAK;

        @b_2("role")
        private String role;

        @b_2("saranKampusArray")
        private List<SaranJurusanKampus> saranKampusArray;

        @b_2("minatBakatKep")
        private MinatBakat minatBakatKep;

        @b_2("saranIpaIpsArray")
        private List<SaranJurusanIpaIps> saranIpaIpsArray;

        @b_2("saranSmkArray")
        private List<SaranJurusanSmk> saranSmkArray;

        @b_2("styleKepribadian")
        private StyleKepribadian styleKepribadian;

        @b_2("minatBakatPenj")
        private MinatBakat minatBakatPenj;

        @b_2("multipleIntelligenceArray")
        private List<MultipleIntelligence> multipleIntelligenceArray;

        @b_2("klasifikasiArray")
        private List<KlasifikasiSolderen> klasifikasiArray;

        @b_2("kemampuanArray")
        private List<HasilKemampuan> kemampuanArray;

    }

    @Getter
    @Setter
    public class DepartemenSMK implements Serializable {

        @b_2("departmentid")
        private Long departmentid;

        @b_2("departmentname")
        private String departmentname;

    }

    @Getter
    @Setter
    public class EkskulList implements Serializable {

        @b_2("ekskulId")
        private Long ekskulId;

        @b_2("ekskulName")
        private String ekskulName;

        @b_2("namaekskul")
        private String namaekskul;

    }

    @Getter
    @Setter
    public class HasilKemampuan implements Serializable {

        @b_2("ciriciri")
        private String ciriciri;

        /**
         * Setting null explicitly is the same as the default, so the list stays null until it is
         * set. Callers must check for null, not only for empty. The same holds for every other
         * list initialised to null below.
         */
        @b_2("ekskulList")
        private List<EkskulList> ekskulList = null;

        @b_2("definisi")
        private String definisi;

        @b_2("miId")
        private Long miId;

        @b_2("miName")
        private String miName;

    }

    @Getter
    @Setter
    public class KlasifikasiSolderen implements Serializable {

        @b_2("modifiedDate")
        private Long modifiedDate;

        @b_2("groupId")
        private String groupId;

        @b_2("statusByUserName")
        private String statusByUserName;

        @b_2("uuid")
        private String uuid;

        @b_2("tiperiasecid")
        private String tiperiasecid;

        @b_2("namapanjangtipe")
        private String namapanjangtipe;

        @b_2("userId")
        private String userId;

        @b_2("klasifikasikepribadian")
        private String klasifikasikepribadian;

        @b_2("namatipe")
        private String namatipe;

        /**
         * This is a Long, while the outer BukuSmt status under the same annotation string is a
         * String, so the two cannot be assigned to each other.
         */
        @b_2("status")
        private Long status;

        @b_2("companyId")
        private String companyId;

        /**
         * Declared as Object, so any value type may be stored here. Callers must check the runtime
         * type before casting.
         */
        @b_2("statusDate")
        private Object statusDate;

        @b_2("userName")
        private String userName;

        @b_2("createDate")
        private Long createDate;

        @b_2("statusByUserId")
        private String statusByUserId;

    }

    @Getter
    @Setter
    public class SaranJurusanSmk implements Serializable {

        @b_2("departmentgroupname")
        private String departmentgroupname;

        @b_2("array")
        private List<DepartemenSMK> array = null;

        @b_2("departmentgroupId")
        private Long departmentgroupId;

        @b_2("namakelompokriasec")
        private String namakelompokriasec;

        @b_2("urutan")
        private Long urutan;

    }

    @Getter
    @Setter
    public class StyleKepribadian implements Serializable {

        @b_2("deskripsi")
        private String deskripsi;

        @b_2("problemsolving")
        private String problemsolving;

        @b_2("weakness")
        private String weakness;

        @b_2("minatbakatid")
        private Long minatbakatid;

        @b_2("style")
        private String style;

        @b_2("groupId")
        private Long groupId;

        @b_2("careerguide")
        private String careerguide;

        @b_2("development")
        private String development;

        @b_2("strenghts")
        private String strenghts;

        @b_2("companyId")
        private Long companyId;

        @b_2("lingkungankerja")
        private String lingkungankerja;

        @b_2("pembahasanminatbakatid")
        private Long pembahasanminatbakatid;

        @b_2("headerimageid")
        private Long headerimageid;

    }

    @Getter
    @Setter
    public class DataBelajar implements Serializable {

        @b_2("jumlahModul")
        private Integer jumlahModul;

        @b_2("rekomendasiMapel")
        private List<RekomendasiMapel> rekomendasiMapel = null;

        @b_2("lamaBelajar")
        private Long lamaBelajar;

        @b_2("mapelFavorit")
        private MapelFavorit mapelFavorit;

    }

    @Getter
    @Setter
    public class DataKomunitas implements Serializable {

        @b_2("jumlahKomentar")
        private String jumlahKomentar;

        @b_2("rekomendasiChannel")
        private List<RekomendasiChannel> rekomendasiChannel = null;

        @b_2("jumlahChannel")
        private Integer jumlahChannel;

        @b_2("jumlahForum")
        private String jumlahForum;

    }

    @Getter
    @Setter
    public class DataDallabex implements Serializable {

        @b_2("jumlahSesi")
        private Integer jumlahSesi;

        /**
         * DataSeltedor uses the same annotation string for a list of KategoriFavoritSeltedor. The two
         * item classes have identical fields but are distinct types, so a list of one cannot be
         * assigned to the other.
         */
        @b_2("kategoriFavorit")
        private List<KategoriFavorit> kategoriFavorit = null;

    }

    @Getter
    @Setter
    public class DataSeltedor implements Serializable {

        @b_2("jumlahSeltedor")
        private Integer jumlahSeltedor;

        @b_2("kategoriFavorit")
        private List<KategoriFavoritSeltedor> kategoriFavorit = null;

    }

    @Getter
    @Setter
    public class DataRuangPintar implements Serializable {

        @b_2("jumlahSesi")
        private Integer jumlahSesi;

        @b_2("lamaWaktu")
        private Integer lamaWaktu;

    }

    @Getter
    @Setter
    public class DataSemester implements Serializable {

        @b_2("namaSemester")
        private String namaSemester;

        @b_2("tahunAjaran")
        private String tahunAjaran;

        @b_2("tanggalMulai")
        private String tanggalMulai;

        @b_2("tanggalSelesai")
        private String tanggalSelesai;

    }

    @Getter
    @Setter
    public class DataTes implements Serializable {

        @b_2("totalSoalBenar")
        private Integer totalSoalBenar;

        @b_2("mapelBelajarlagi")
        private MapelBelajarlagi mapelBelajarlagi;

        @b_2("mapelJago")
        private MapelJago mapelJago;

        @b_2("totalTes")
        private Integer totalTes;

        @b_2("nilaiTertinggi")
        private Double nilaiTertinggi;

        @b_2("totalSoal")
        private Integer totalSoal;

    }

    @Getter
    @Setter
    public class KategoriFavorit implements Serializable {

        @b_2("nama")
        private String nama;

        @b_2("logo")
        private Integer logo;

        @b_2("iconimgSrc")
        private String iconimgSrc;

        @b_2("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    @Getter
    @Setter
    public class KategoriFavoritSeltedor implements Serializable {

        @b_2("nama")
        private String nama;

        @b_2("logo")
        private Integer logo;

        @b_2("iconimgSrc")
        private String iconimgSrc;

        @b_2("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    @Getter
    @Setter
    public class MapelBelajarlagi implements Serializable {

        @b_2("mapelTryoutId")
        private Integer mapelTryoutId;

        @b_2("logo")
        private String logo;

        @b_2("namaMapel")
        private String namaMapel;

    }

    @Getter
    @Setter
    public class MapelFavorit implements Serializable {

        @b_2("jumlahModul")
        private Integer jumlahModul;

        @b_2("nama")
        private String nama;

        @b_2("lamaBelajar")
        private Long lamaBelajar;

        @b_2("logo")
        private String logo;

        @b_2("mapelId")
        private Integer mapelId;

    }

    @Getter
    @Setter
    public class MapelJago implements Serializable {

        @b_2("mapelTryoutId")
        private Integer mapelTryoutId;

        @b_2("logo")
        private String logo;

        @b_2("namaMapel")
        private String namaMapel;

    }

    @Getter
    @Setter
    public class RekomendasiChannel implements Serializable {

        @b_2("nama")
        private String nama;

        @b_2("logo")
        private Integer logo;

        @b_2("channelId")
        private Integer channelId;

        @b_2("iconimgSrc")
        private String iconimgSrc;

        @b_2("iconthumbnailSrc")
        private String iconthumbnailSrc;

    }

    @Getter
    @Setter
    public class RekomendasiMapel implements Serializable {

        @b_2("nama")
        private String nama;

        @b_2("mapelId")
        private Integer mapelId;

        @b_2("logo")
        private String logo;

    }
}
