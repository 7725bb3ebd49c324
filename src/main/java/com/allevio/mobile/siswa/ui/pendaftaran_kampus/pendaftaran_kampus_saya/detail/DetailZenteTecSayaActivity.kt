/*
 * Inflates the campus-registration detail layout by hand, checks that every required child view
 * exists with the expected type, and packs the views it keeps into an ActivitySollaTroBinding
 * before showing the root. It reads a selected id and a university name from the launching intent,
 * shows the name at once, and starts loadDetail for that id in the view model's coroutine scope.
 * Results arrive through the view model's detail LiveData, observed by a StatusUpdateHandler built
 * with this activity. setLoading swaps the shimmer placeholders and the real value views, and it
 * needs bind to be assigned first.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope

import app.base.NetworkAwareActivity
import app.binding.ActivitySollaTroBinding
import app.binding.ToolbarBinding2 as ToolbarBinding
import app.core2.UnitCallbackFunctionAlt
import app.core2.setupSharedElementTransitions
import app.core2.toggleShimmer

import views.ViewFinder

import sollatro.DetailViewModel
import sollatro.PaymentStatusToggle
import sollatro.StatusUpdateHandler

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.facebook.shimmer.ShimmerFrameLayout

import calvevik.ZenteTecViewModelFactory

import kotlinx.coroutines.launch
import app.ui.ActivityResultHandler

class DetailZenteTecSayaActivity : NetworkAwareActivity() {

    /**
     * Assigned in onCreate; reading it earlier, for example by calling setLoading before onCreate,
     * throws UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var bind: ActivitySollaTroBinding

    /**
     * The viewModels delegate creates the DetailViewModel lazily on first access through the
     * factory from ZenteTecViewModelFactory.create, and keeps the same instance across
     * configuration changes.
     */
    val viewModel by viewModels<DetailViewModel> {
        ZenteTecViewModelFactory.create(application)
    }

    /**
     * Registered in the property initializer, during construction, because the Activity Result API
     * throws IllegalStateException if registration happens once the activity is STARTED. Results
     * go to an ActivityResultHandler built with this activity and 5.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent with attachToRoot false returns the detached root view, which
        // setContentView attaches later.
        val view = layoutInflater.inflate(R.layout.activity_detail_pendaftaran_kampus_saya, null, false)

        // Looks up a child view that the layout requires.
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button = requireChild(R.id.btnBayarSekarangZenteTecSaya) as CustomButton
        // The result of this lookup is discarded, but the check still fails fast: a missing id
        // throws NullPointerException from requireChild, and a view of another type throws
        // ClassCastException.
        requireChild(R.id.guideline2) as Guideline
        requireChild(R.id.imageView10) as ImageView
        requireChild(R.id.imageView9) as ImageView
        ToolbarBinding.bind(requireChild(R.id.include))
        val ivLogo = requireChild(R.id.ivLogoDetailZenteTecSaya) as ImageView
        val ivStatusPembayaran = requireChild(R.id.ivStatusPembayaranDetailKampusSaya) as ImageView
        requireChild(R.id.ivStatusPembayaranDetailKampusSayaLoading) as ImageView
        val layoutBtnBayarSekarang = requireChild(R.id.layoutBtnBayarSekarangZenteTecSaya) as FrameLayout
        val layoutDibatalkanStatus = requireChild(R.id.layoutDibatalkanStatus) as CardView
        val layoutETiket = requireChild(R.id.layoutETiketZenteTecSaya) as ConstraintLayout
        val layoutStatusPembayaran = requireChild(R.id.layoutStatusPembayaranDetailKampusSaya) as ConstraintLayout
        val layoutStatusPembayaranLoading =
            requireChild(R.id.layoutStatusPembayaranDetailKampusSayaLoading) as ShimmerFrameLayout
        requireChild(R.id.textView20) as TextView
        requireChild(R.id.textView21) as TextView
        requireChild(R.id.textView22) as TextView
        requireChild(R.id.textView23) as TextView
        requireChild(R.id.textView24) as TextView
        requireChild(R.id.textView25) as TextView
        requireChild(R.id.textView26) as TextView
        requireChild(R.id.textView27) as TextView
        val tvAsalKota = requireChild(R.id.tvAsalKotaDetailZenteTecSaya) as TextView
        val tvAsalKotaLoading = requireChild(R.id.tvAsalKotaDetailZenteTecSayaLoading) as ShimmerFrameLayout
        val tvBiayaAdmin = requireChild(R.id.tvBiayaAdminDetailPendaftarKampusSaya) as TextView
        val tvBiayaAdminLoading = requireChild(R.id.tvBiayaAdminDetailPendaftarKampusSayaLoading) as ShimmerFrameLayout
        val tvBiayaLayanan = requireChild(R.id.tvBiayaLayananDetailPendaftarKampusSaya) as TextView
        val tvBiayaLayananLoading =
            requireChild(R.id.tvBiayaLayananDetailPendaftarKampusSayaLoading) as ShimmerFrameLayout
        val tvHarga = requireChild(R.id.tvHargaDetailPendaftarKampusSaya) as TextView
        val tvHargaLoading = requireChild(R.id.tvHargaDetailPendaftarKampusSayaLoading) as ShimmerFrameLayout
        val tvNama = requireChild(R.id.tvNamaDetailZenteTec) as TextView
        val tvPotonganHarga = requireChild(R.id.tvPotonganHargaDetailZenteTecSaya) as TextView
        val tvStatusPembayaran = requireChild(R.id.tvStatusPembayaranDetailKampusSaya) as TextView
        requireChild(R.id.tvStatusPembayaranDetailKampusSayaLoading) as TextView
        val tvTitlePotonganHarga = requireChild(R.id.tvTitlePotonganHargaDetailZenteTecSaya) as TextView
        val tvTotalBiaya = requireChild(R.id.tvTotalBiayaDetailPendaftarKampusSaya) as TextView
        val tvTotalBiayaLoading = requireChild(R.id.tvTotalBiayaDetailPendaftarKampusSayaLoading) as ShimmerFrameLayout

        // The root is cast to ConstraintLayout, so the layout's root element must stay a
        // ConstraintLayout. The arguments are positional, so their order must match the
        // ActivitySollaTroBinding constructor, or views land in the wrong fields or fail to
        // type-check.
        bind = ActivitySollaTroBinding(
            view as ConstraintLayout, button,
            ivLogo, ivStatusPembayaran, layoutBtnBayarSekarang, layoutDibatalkanStatus, layoutETiket,
            layoutStatusPembayaran, layoutStatusPembayaranLoading, tvAsalKota, tvAsalKotaLoading, tvBiayaAdmin,
            tvBiayaAdminLoading, tvBiayaLayanan, tvBiayaLayananLoading, tvHarga, tvHargaLoading,
            tvNama, tvPotonganHarga, tvStatusPembayaran, tvTitlePotonganHarga, tvTotalBiaya,
            tvTotalBiayaLoading
        )
        window.setupSharedElementTransitions()
        setContentView(bind.root)

        // A missing extra gives -1L, which is passed unchanged to loadDetail.
        viewModel.selectedId =
            intent.getLongExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran", -1L)
        val namaKampusFromIntent =
            intent.getStringExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.UniversityName")
        setToolbarTitle("Detail Pendaftaran Kampus")
        enableToolbarBackButton()

        // The name comes from the intent, so it shows before any detail has loaded. A missing
        // extra gives null, and the TextView then shows empty text.
        bind.tvNamaDetailZenteTec.text = namaKampusFromIntent

        // Both values are read into locals before launch, so the coroutine uses the id read here
        // even if viewModel.selectedId is reassigned later.
        val detailViewModel = viewModel
        val selectedId = viewModel.selectedId
        // viewModelScope is cancelled only when the view model is cleared. Because onCreate runs
        // again on recreation, each new activity instance launches another loadDetail.
        detailViewModel.viewModelScope.launch {
            detailViewModel.loadDetail(selectedId)
        }

        // With this activity as lifecycle owner, the observer gets updates only while the activity
        // is at least STARTED and is removed on destroy. A new observer after recreation receives
        // the latest value again.
        viewModel.detail.observe(this, StatusUpdateHandler(this))
    }

    /**
     * Sets the loading state for the payment detail screen.
     *
     * Toggles the shimmer placeholders; while loading, the city and fee values are made invisible.
     *
     * @param isLoading Boolean value indicating the loading state.
     */
    fun setLoading(isLoading: Boolean) {
        // Only the payment-status shimmer gets its own PaymentStatusToggle, built from the binding
        // and the flag. The five value shimmers below all share one UnitCallbackFunctionAlt.
        bind.layoutStatusPembayaranDetailKampusSayaLoading.toggleShimmer(isLoading, PaymentStatusToggle(bind, isLoading))
        val callback = UnitCallbackFunctionAlt
        bind.tvAsalKotaDetailZenteTecSayaLoading.toggleShimmer(isLoading, callback)
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
        // loading ends. For example, setLoading(true) hides the city text but keeps its space, and
        // setLoading(false) shows it again.
        bind.tvAsalKotaDetailZenteTecSaya.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        bind.tvHargaDetailPendaftarKampusSayaLoading.toggleShimmer(isLoading, callback)
        bind.tvHargaDetailPendaftarKampusSaya.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        bind.tvBiayaAdminDetailPendaftarKampusSayaLoading.toggleShimmer(isLoading, callback)
        bind.tvBiayaAdminDetailPendaftarKampusSaya.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        bind.tvBiayaLayananDetailPendaftarKampusSayaLoading.toggleShimmer(isLoading, callback)
        bind.tvBiayaLayananDetailPendaftarKampusSaya.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        bind.tvTotalBiayaDetailPendaftarKampusSayaLoading.toggleShimmer(isLoading, callback)
        bind.tvTotalBiayaDetailPendaftarKampusSaya.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
