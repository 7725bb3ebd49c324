/*
 * Holds the views of the registration detail screen, each passed in by the caller in constructor
 * order; no inflation or lookup happens here. Many real views have a ShimmerFrameLayout beside
 * them for the loading state. Below the constructor, nine read-only properties give shorter
 * aliases. Each alias returns the same object as its long-named field, so either name updates the
 * same view.
 */
package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.customviews.CustomButton
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * View binding of activity_detail_pendaftaran_kampus_saya, built by DetailZenteTecSayaActivity in
 * constructor order. The short names below are the ones StatusUpdateHandler reads.
 */
class ActivitySollaTroBinding(
    val root: ConstraintLayout,
    val btnBayarSekarangZenteTecSaya: CustomButton,
    val ivLogoDetailZenteTecSaya: ImageView,
    val ivStatusPembayaranDetailKampusSaya: ImageView,
    val layoutBtnBayarSekarangZenteTecSaya: FrameLayout,
    val layoutDibatalkanStatus: CardView,
    val layoutETiketZenteTecSaya: ConstraintLayout,
    val layoutStatusPembayaranDetailKampusSaya: ConstraintLayout,
    val layoutStatusPembayaranDetailKampusSayaLoading: ShimmerFrameLayout,
    val tvAsalKotaDetailZenteTecSaya: TextView,
    val tvAsalKotaDetailZenteTecSayaLoading: ShimmerFrameLayout,
    val tvBiayaAdminDetailPendaftarKampusSaya: TextView,
    val tvBiayaAdminDetailPendaftarKampusSayaLoading: ShimmerFrameLayout,
    val tvBiayaLayananDetailPendaftarKampusSaya: TextView,
    val tvBiayaLayananDetailPendaftarKampusSayaLoading: ShimmerFrameLayout,
    val tvHargaDetailPendaftarKampusSaya: TextView,
    val tvHargaDetailPendaftarKampusSayaLoading: ShimmerFrameLayout,
    val tvNamaDetailZenteTec: TextView,
    val tvPotonganHargaDetailZenteTecSaya: TextView,
    val tvStatusPembayaranDetailKampusSaya: TextView,
    val tvTitlePotonganHargaDetailZenteTecSaya: TextView,
    val tvTotalBiayaDetailPendaftarKampusSaya: TextView,
    val tvTotalBiayaDetailPendaftarKampusSayaLoading: ShimmerFrameLayout
) {
    /**
     * These getters store and compute nothing; they forward to constructor properties, so renaming
     * a long property means updating its alias too.
     */
    val btnBayarSekarang get() = btnBayarSekarangZenteTecSaya
    val ivStatus get() = ivStatusPembayaranDetailKampusSaya
    /**
     * tvUniversity maps to tvNamaDetailZenteTec and tvAddress to tvAsalKotaDetailZenteTecSaya. No
     * alias points at a Loading shimmer, so placeholders are reached only by their long names.
     */
    val tvUniversity get() = tvNamaDetailZenteTec
    val tvAddress get() = tvAsalKotaDetailZenteTecSaya
    val tvStatusPendaftaran get() = tvStatusPembayaranDetailKampusSaya
    val tvHargaForm get() = tvHargaDetailPendaftarKampusSaya
    val tvBiayaAdmin get() = tvBiayaAdminDetailPendaftarKampusSaya
    val tvBiayaLayanan get() = tvBiayaLayananDetailPendaftarKampusSaya
    /**
     * tvTotalBayar is tvTotalBiayaDetailPendaftarKampusSaya. Its shimmer,
     * tvTotalBiayaDetailPendaftarKampusSayaLoading, has no short name.
     */
    val tvTotalBayar get() = tvTotalBiayaDetailPendaftarKampusSaya
}
