package com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.util.AppUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.data.UiUlasKonselor
import com.allevio.mobile.siswa.dallabex.data.UlasKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityUlasDallabexBinding
import databinding.LayoutTransaksiKonselingBinding
import app.core2.ImageLoaderUtils as ImageLoader
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UlasDallabexActivity : BaseActivity(), UlasDallabexPresenter.View {

  companion object {
    private const val SESI_KEY = "sesi"
    /**
     * The order here sets the indices. Adapter row i writes ulasKonselors[i], so both must keep
     * the same length and order.
     */
    private val listReview =
      listOf(
        UiUlasKonselor(
          R.string.ketepatan_waktu,
          R.string.ketepatan_waktu_desc
        ),
        UiUlasKonselor(
          R.string.sikap_konselor,
          R.string.sikap_konselor_desc
        ),
        UiUlasKonselor(
          R.string.respon_konselor,
          R.string.respon_konselor_desc
        )
      )

    @JvmStatic
    fun start(context: Context, sesi: Sesi?) {
      val intent = Intent(context, UlasDallabexActivity::class.java)
      // The cast picks the Parcelable overload. A null sesi is stored as-is, and
      // loadKonselorInformation then closes the screen.
      intent.putExtra(SESI_KEY, sesi as Parcelable?)
      context.startActivity(intent)
    }
  }

  private lateinit var binding: ActivityUlasDallabexBinding
  private var sesi: Sesi? = null
  private lateinit var presenter: UlasDallabexPresenter
  private lateinit var ulasKonselors: Array<UlasKonselor?>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUlasDallabexBinding.inflate(layoutInflater)
    setContentView(binding.root)

    sesi = intent.getParcelableExtra(SESI_KEY)
    // One entry per criterion, starting at rating 0, which means not yet rated.
    ulasKonselors = arrayOfNulls(listReview.size)
    for (i in listReview.indices) {
      ulasKonselors[i] = UlasKonselor(getString(listReview[i].title), 0)
    }

    bindData()
    setupPresenter()
    setupUI()
  }

  private fun bindData() {
    binding.closeUlas.setOnClickListener { finish() }
  }

  /**
   * Send is enabled only when every criterion has a non-zero rating.
   */
  private fun cekIsiRating() {
    var isEmptyNilai = false
    for (ulas in ulasKonselors) {
      if (ulas!!.nilaiRating == 0) {
        isEmptyNilai = true
        break
      }
    }
    binding.btKirim.isEnabled = !isEmptyNilai
  }

  private fun kirimUlasan() {
    // Null text is sent as an empty string.
    val ulasan = if (binding.etUlasan.text != null) binding.etUlasan.text.toString() else ""
    presenter.beriUlasanDanUbahStatusSelesai(sesi!!.transaksiId, ulasKonselors, ulasan)
  }

  override fun onBeriUlasanDanUbahStatusSelesaiSuccess() {
    // The success screen opens only when the session has a counselor user id. This screen closes
    // either way.
    if (sesi?.valmevelUserId != null) ReviewBerhasilActivity.start(this)
    finish()
  }

  private fun loadKonselorInformation() {
    val dallabexBinding = LayoutTransaksiKonselingBinding.bind(binding.layoutTransaksiDallabex)
    // These parts of the shared transaction layout do not apply to a review, so they are hidden.
    val gradientViews =
      arrayOf(
        dallabexBinding.viewStatus,
        dallabexBinding.viewHarga,
        dallabexBinding.viewDivider,
        dallabexBinding.viewGradient,
        dallabexBinding.viewAksi
      )
    for (view in gradientViews) {
      view.visibility = View.GONE
    }

    if (sesi == null) {
      displayFailure("Tidak bisa mengambil informasi konselor, coba lagi nanti")
      // finish activity since sesi not found
      lifecycleScope.launch {
        // The 2000 ms wait lets the message be read before closing. lifecycleScope cancels it if
        // the activity is destroyed first.
        delay(2000L)
        finish()
      }
      return
    }

    // A null URL is passed to the loader as "".
    ImageLoader.loadImage(
      dallabexBinding.ivFotoKonselor,
      (if (sesi!!.url_fotoProfilValmevelUser != null) sesi!!.url_fotoProfilValmevelUser
      else "")!!,
      false
    )
    ImageLoader.loadImage(
      dallabexBinding.ivSessionType,
      (if (sesi!!.jenisDallabexILogoURL != null) sesi!!.jenisDallabexILogoURL else "")!!,
      false
    )
    dallabexBinding.tvJenisDallabex.text = sesi!!.namaJenisDallabex
    dallabexBinding.tvTanggal.text = AppUtils.formatDate(sesi!!.jamMulai, "d MMMM yyyy")
    dallabexBinding.tvJam.text = AppUtils.formatDate(sesi!!.jamMulai, "HH:mm")
    dallabexBinding.tvNamaKonselor.text = sesi!!.namaValmevelUser
    dallabexBinding.tvNomorStr.text =
      getString(com.allevio.mobile.siswa.R.string.nomor_str, sesi!!.nomorSTR)
    dallabexBinding.tvSpesialisasi.text = sesi!!.namaSpesialisasiTransaksi
    // The float rating is preferred, shown with one decimal, e.g. 4.67 becomes "4.7". The
    // separator follows the default locale, so it may be "4,7". Without it, the integer rating is
    // shown.
    if (sesi!!.ratingKonselorFloat != null) {
      dallabexBinding.tvRating.text =
        String.format(Locale.getDefault(), "%.1f", sesi!!.ratingKonselorFloat)
    } else {
      dallabexBinding.tvRating.text =
        String.format(Locale.getDefault(), "%d", sesi!!.ratingKonselor)
    }
    dallabexBinding.tvJumlahUlasan.text =
      getString(com.allevio.mobile.siswa.R.string.dallabex_jumlah_ulasan, sesi!!.jumlahFeedback)
  }

  // //////////////////////////////////////////////////////////////////////////
  // SETUP
  // //////////////////////////////////////////////////////////////////////////
  private fun setupPresenter() {
    presenter = UlasDallabexPresenter(this)
  }

  private fun setupUI() {
    // Stays disabled until cekIsiRating finds every criterion rated.
    binding.btKirim.isEnabled = false
    binding.btKirim.setOnClickListener { kirimUlasan() }
    loadKonselorInformation()

    // fill rv with reviews, disable inner recyclerview's vertical scroll
    binding.rvRatingList.layoutManager =
      object : LinearLayoutManager(this) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
    binding.rvRatingList.adapter = UlasDallabexAdapter(listReview) { index: Int, rating: Float ->
      ulasKonselors[index]!!.nilaiRating = rating.roundToInt()
      cekIsiRating()
    }
  }
}
