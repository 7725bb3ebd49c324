/*
 * Shows one booked session transaction, identified by a Long id read from the launching intent,
 * and drives the actions a user can take on it. On create, DetailSesiPresenter fetches the Sesi
 * and calls back onSesiFetched. That method fills the views, hides every action button, then shows
 * again only the ones that fit the transaction status string. Starting the video session is a
 * chain through DallabexSessionPresenter: onSessionInfoFetched requests a token, and
 * onTokenFetched opens ZoomSessionActivity. Paying goes through onPaymentUrlFetched, and accepting
 * a reschedule ends in terimaDoneCallback, which fetches again. Click handlers read the shared
 * `sesi` field, so they rely on a fetch having finished first.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.util.AppUtils
import app.base.NetworkAwareActivity as BaseActivity
import app.reschedule.RescheduleAcceptPresenter as RescheduleCallback
import app.reschedule.RescheduleAcceptPresenter.RescheduleAcceptCallback as ZoomCallbackListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.ZoomSession
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDetailSesiBinding
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling.BatalkanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.catatankonselor.CatatanKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.formprekonseling.FormPreDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling.UlasDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity
import com.allevio.mobile.siswa.dallabex.ui.reschedule.RescheduleActivity
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity
import com.bumptech.glide.Glide
import app.core2.RupiahFormatter
import extensions.resizeDrawable
import app.core2.showConfirmDialog
import app.core2.showRejectDialog
import app.util.AppUtils.Companion.toTitleCase
import app.analytics.AnalyticsTracker
import ux.InputSanitizer
import java.util.Locale
import com.allevio.mobile.siswa.dallabex.R as DallabexR

/**
 * Implements the three callback interfaces so that the detail presenter, the session presenter and
 * the reschedule-accept presenter can all report back to this one screen.
 */
class DetailSesiActivity :
    BaseActivity(),
    DetailSesiPresenter.View,
    DallabexSessionPresenter.View,
    ZoomCallbackListener {
    private lateinit var binding: ActivityDetailSesiBinding
    /**
     * Filled from the intent extra and defaults to 0 when the extra is missing. Every fetch and
     * the payment request use this value.
     */
    private var transaksiId: Long = 0L
    private lateinit var presenter: DetailSesiPresenter
    /**
     * Stays null until the first accepted onSesiFetched. The button handlers dereference it with
     * !!, so they assume a fetch has already succeeded.
     */
    private var sesi: Sesi? = null
    /**
     * Written in onSessionInfoFetched and read in onTokenFetched, so it carries the session link
     * from the first step of the start chain to the second.
     */
    private var zoomSession: ZoomSession? = null
    private lateinit var sessionPresenter: DallabexSessionPresenter

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. It is passed to ZoomSessionActivity, and the result is
     * ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailSesiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters. setExtraData must run before setupPresenter because the first fetch
        // reads transaksiId. setupUI only wires handlers, and those handlers use the presenters
        // later, when clicked.
        setupToolbar()
        setExtraData()
        setupUI()
        setupPresenter()
    }

    private fun setupPresenter() {
        sessionPresenter = DallabexSessionPresenter(this, this)
        presenter = DetailSesiPresenter(this)
        // The first load. Its result arrives asynchronously in onSesiFetched, which also stops the
        // refresh spinner.
        presenter.fetchSesi(transaksiId)
        // Pull-to-refresh fetches the same transaction id again. A new result re-runs the whole
        // status layout in onSesiFetched.
        binding.refreshDetailSesi.setOnRefreshListener {
            presenter.fetchSesi(transaksiId)
        }
    }

    private fun setExtraData() {
        transaksiId = intent.getLongExtra(TRANSAKSI_ID_KEY, 0)
    }

    private fun setupToolbar() {
        enableToolbarBackButton()
        setToolbarTitle("Detail Transaksi")
    }

    private fun setupUI() {
        binding.btFormPreDallabex.setOnClickListener {
            // Passes the transaction id and whether the pre-session form is already filled.
            // isFormTerisi is dereferenced with !!.
            FormPreDallabexActivity.start(
                this,
                sesi!!.transaksiId,
                sesi!!.isFormTerisi!!,
            )
        }
        // Default start handler. onSesiFetched replaces it for an ongoing session and, in the
        // reschedule branch, turns this button into an accept action.
        binding.btMulai.setOnClickListener {
            sessionPresenter.getSessionInfo(sesi!!.transaksiId)
        }
        binding.btBatalkan.setOnClickListener {
            showConfirmDialog()
        }
        // Both cancel buttons open the same confirmation dialog.
        binding.btnBatalkanDiReschedule.setOnClickListener {
            showConfirmDialog()
        }
        binding.btBayar.setOnClickListener {
            // Logs an order event before the payment URL is requested. The time range is built
            // from the start and end times. For example, a start at 09:00 and an end at 10:00 give
            // "09:00-10:00", and that string is passed twice. "EEEE" gives the weekday name, and
            // the session type name has any " Call" text removed.
            AnalyticsTracker.provider.getInstance(application).trackCounselingOrder(
                sesi?.valmevelUserId?.toString() ?: "0L",
                sesi?.namaValmevelUser ?: "",
                sesi?.namaSpesialisasiTransaksi
                    ?: "",
                AppUtils.formatDate(sesi!!.jamMulai, "HH:mm") +
                    "-" + AppUtils.formatDate(sesi!!.jamSelesai, "HH:mm"),
                AppUtils.formatDate(sesi!!.jamMulai, "EEEE"),
                AppUtils.formatDate(sesi!!.jamMulai, "HH:mm") + "-" + AppUtils.formatDate(sesi!!.jamSelesai, "HH:mm"),
                sesi!!.breakdownTagihan!!.totalBiaya.toString(),
                sesi!!.breakdownTagihan!!.totalBiayaAkhir.toString(),
                sesi!!.namaJenisDallabex!!.replace(" Call", ""),
            )

            // Requests the payment URL with the voucher code from the bill breakdown. The URL
            // comes back through onPaymentUrlFetched.
            presenter.getUrlPembayaranByTransaksiId(
                transaksiId,
                sesi!!.breakdownTagihan!!.kodeVoucher,
            )
        }
        binding.btUlasan.setOnClickListener {
            UlasDallabexActivity.start(this, sesi)
        }
        binding.btCariLain.setOnClickListener {
            DallabexPintarActivity.start(this)
        }
    }

    /**
     * Each time the screen returns from the stopped state, for example after payment, the form or
     * a reschedule, it finishes and relaunches with the same intent. The fetch and the whole
     * layout then start fresh instead of reusing the old view state.
     */
    override fun onRestart() {
        super.onRestart()
        finish()
        startActivity(intent)
    }

    override fun onSesiFetched(sesi: Sesi) {
        binding.refreshDetailSesi.isRefreshing = false
        // Sessions whose allowKepribadian is not exactly true, or results that arrive after the
        // activity is destroyed, redirect to the confirmation screen and close this one. This
        // happens before the field is assigned, so `sesi` keeps its previous value.
        if (sesi.allowKepribadian != true || isDestroyed) {
            KonfirmasiPesanDallabexActivity.start(this, transaksiId, null)
            finish()
            return
        }

        this.sesi = sesi

        binding.tvIdPesanan.text =
            String.format(
                getString(R.string.dallabex_id_pesanan_sesi),
                sesi.transaksiId,
            )
        binding.tvWaktuDibuat.text = AppUtils.formatDate(sesi.createDate, "d MMM yyyy, HH:mm")
        binding.tvStatus.text = sesi.statusTransaksi.toTitleCase()

        Glide.with(this)
            .load("https://cdn.example" + sesi.url_fotoProfilValmevelUser)
            .into(binding.ivFotoKonselor)
        binding.tvNamaKonselor.text = sesi.namaValmevelUser
        binding.tvStr.text = getString(R.string.nomor_str, sesi.nomorSTR)
        // One decimal in the default locale. For example, 4.75f gives "4.8", with a comma
        // separator in some locales. A null rating shows "0.0".
        binding.tvRating.text =
            String.format(
                Locale.getDefault(),
                "%.1f",
                sesi.ratingKonselorFloat ?: 0.0f,
            )
        binding.tvRatingCount.text =
            getString(
                R.string.dallabex_jumlah_ulasan,
                sesi.jumlahFeedback,
            )
        binding.tvTanggal.text = AppUtils.formatDate(sesi.jamMulai, "d MMM yyyy")
        binding.tvJam.text = AppUtils.formatTimeRange(sesi.jamMulai, sesi.jamSelesai)
        binding.tvKategori.text = sesi.namaSpesialisasiTransaksi
        binding.tvSessionType.text = sesi.namaJenisDallabex
        // A null or empty note shows "-". Any other note is sanitized before display.
        binding.tvCatatan.text =
            if (sesi.daldelio.isNullOrEmpty()) {
                "-"
            } else {
                InputSanitizer.sanitize(sesi.daldelio)
            }
        // A missing bill breakdown shows all amounts as 0.
        binding.tvTotalTagihan.text =
            RupiahFormatter.format(sesi.breakdownTagihan?.totalBiaya ?: 0)
        // The voucher amount is shown as a deduction with a leading "- ", even when it is zero.
        binding.tvVoucher.text = "- " + RupiahFormatter.format(sesi.breakdownTagihan?.nilaiVoucher ?: 0)

        // The promo label appears only when useVoucher is exactly true. A null value hides it.
        if (sesi.breakdownTagihan?.useVoucher == true) {
            binding.tvPromo.visibility = View.VISIBLE
            binding.tvPromo.text = sesi.breakdownTagihan!!.namaProgram
        } else {
            binding.tvPromo.visibility = View.GONE
        }

        binding.tvTotalBayar.text = RupiahFormatter.format(sesi.breakdownTagihan?.totalBiayaAkhir ?: 0)
        // Resets every action view to GONE so that a refetch after a status change leaves no stale
        // buttons. Each branch below turns on only what it needs.
        binding.btBatalkan.visibility = View.GONE
        binding.btMulai.visibility = View.GONE
        binding.layoutButtonReschedule.visibility = View.GONE
        binding.btUlasan.visibility = View.GONE
        binding.btCariLain.visibility = View.GONE
        binding.llUlasan.visibility = View.GONE
        binding.btBayar.visibility = View.GONE
        binding.btFormPreDallabex.visibility = View.GONE
        binding.layoutCancelReason.visibility = View.GONE

        // set informasi status transaksi
        val statusTransaksi = sesi.statusTransaksi
        // Statuses are matched by whole string, ignoring case. A status that matches no branch
        // leaves every action hidden.
        when {
            statusTransaksi.equals("Menunggu Pembayaran", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.dark_blue,
                    ),
                )
                binding.btBayar.visibility = View.VISIBLE
                binding.btBatalkan.visibility = View.VISIBLE
            }

            statusTransaksi.equals("Menunggu Konfirmasi", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.dark_blue,
                    ),
                )
                binding.layoutButtonReschedule.visibility = View.VISIBLE
                // Enabling depends on the flag here, but the click handler is attached separately
                // in checkReschedule, and only when the same flag is true.
                binding.btnGantiJadwal.isEnabled = sesi.isAllowReschedule == true
            }

            statusTransaksi.equals("Proses Dallabex", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.dark_blue,
                    ),
                )
                binding.btFormPreDallabex.visibility = View.VISIBLE
                // checkCatatanKonselor runs after this block and shows the notes layout again
                // whenever a non-blank counselor note exists.
                binding.layoutCatatanKonselor.visibility = View.GONE

                // An ongoing session replaces the status text and color and turns on the start
                // button. Its handler uses the freshly fetched Sesi parameter rather than the
                // field.
                if (sesi.isSesiStart == true) {
                    binding.tvStatus.text =
                        getText(DallabexR.string.sedang_berlangsung)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            DallabexR.color.dark_mint,
                        ),
                    )
                    binding.btMulai.visibility = View.VISIBLE
                    binding.btMulai.isEnabled = true
                    binding.btMulai.setOnClickListener {
                        sessionPresenter.getSessionInfo(sesi.transaksiId)
                    }
                } else {
                    // A session that has not started shows the reschedule controls instead of the
                    // start and cancel buttons.
                    binding.btMulai.visibility = View.GONE
                    binding.btBatalkan.visibility = View.GONE
                    binding.layoutButtonReschedule.visibility = View.VISIBLE
                    binding.btnGantiJadwal.isEnabled = sesi.isAllowReschedule == true
                }
            }

            statusTransaksi.equals("Menunggu Konfirmasi Selesai", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.dark_blue,
                    ),
                )
                // Replaces the title-cased status set earlier with fixed text.
                binding.tvStatus.text = "Menunggu Review"
                binding.btUlasan.visibility = View.VISIBLE
            }

            statusTransaksi.equals("Selesai", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.dark_mint,
                    ),
                )
                // A rating of exactly 0 counts as not yet reviewed. The review button is shown and
                // the review screen opens at once. A null rating goes to the else branch and shows
                // the review block with 0 stars.
                if (sesi.ratingRata != null && sesi.ratingRata!!.toFloat() == 0.0f) {
                    binding.btUlasan.visibility = View.VISIBLE
                    UlasDallabexActivity.start(this, sesi)
                } else {
                    binding.llUlasan.visibility = View.VISIBLE
                    binding.rbRating.rating = sesi.ratingRata?.toFloat() ?: 0.0f
                    binding.tvKomentar.text = InputSanitizer.sanitize(sesi.komentar)
                }
            }

            statusTransaksi.equals("Dibatalkan", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.red_velvet,
                    ),
                )
                binding.layoutCancelReason.visibility = View.VISIBLE
                binding.tvCancelTitle.text = getString(DallabexR.string.alasan_dibatalkan)
                // Text that is null or blank after trimming shows "-". Otherwise the sanitized
                // reason is shown.
                binding.tvAlasanDitolak.text =
                    if (sesi.alasan?.trim().isNullOrEmpty()) {
                        "-"
                    } else {
                        InputSanitizer.sanitize(sesi.alasan)
                    }
                binding.layoutCatatanKonselor.visibility = View.GONE
            }

            statusTransaksi.equals("Ditolak", ignoreCase = true) -> {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        DallabexR.color.red_velvet,
                    ),
                )
                binding.layoutCancelReason.visibility = View.VISIBLE
                binding.tvCancelTitle.text = getString(DallabexR.string.alasan_ditolak)
                binding.tvAlasanDitolak.text =
                    if (sesi.alasan?.trim().isNullOrEmpty()) {
                        "-"
                    } else {
                        InputSanitizer.sanitize(sesi.alasan)
                    }
                // After a rejection, the user is offered a search for another counselor.
                binding.btCariLain.visibility = View.VISIBLE
            }

            statusTransaksi.equals("Perubahan Jadwal", ignoreCase = true) -> {
                val actorReschedule = sesi.detailReschedule.actorReschedule
                when {
                    // An empty actor returns from onSesiFetched entirely. checkCatatanKonselor and
                    // checkReschedule are then skipped for this result.
                    actorReschedule == "" -> {
                        return
                    }

                    // When the booker asked for the reschedule, the controls are shown, but the
                    // change-date button stays disabled.
                    actorReschedule.equals("PEMESAN", ignoreCase = true) -> {
                        binding.layoutButtonReschedule.visibility = View.VISIBLE
                        binding.btnGantiJadwal.isEnabled = false
                    }

                    else -> {
                        // Any other actor reuses the start and cancel buttons as accept and
                        // reject, with new labels and handlers. Accepting goes through a
                        // RescheduleCallback built with this screen as its listener, and success
                        // ends in terimaDoneCallback.
                        binding.btMulai.visibility = View.VISIBLE
                        binding.btBatalkan.visibility = View.VISIBLE
                        binding.btMulai.text = getText(DallabexR.string.terima_dallabex)
                        binding.btBatalkan.text = getText(DallabexR.string.batalkan_dallabex)
                        binding.btMulai.setOnClickListener {
                            showConfirmDialog(sesi.transaksiId, RescheduleCallback(this))
                        }
                        binding.btBatalkan.setOnClickListener {
                            showRejectDialog(sesi.transaksiId)
                        }
                    }
                }
            }
        }

        // Both checks run after every result that is not redirected or cut short above.
        checkCatatanKonselor()
        checkReschedule()
    }

    private fun checkCatatanKonselor() {
        // A null note leaves the notes layout as the status branch set it. A blank note hides it.
        // Any other note shows it and links the more button to the full sanitized note.
        if (sesi!!.catatanKonselor == null) return
        if (sesi!!.catatanKonselor!!.trim().isEmpty()) {
            binding.layoutCatatanKonselor.visibility = View.GONE
        } else {
            val catatanKonselor = InputSanitizer.sanitize(sesi!!.catatanKonselor)
            binding.layoutCatatanKonselor.visibility = View.VISIBLE

            binding.ivMoreCatatan.setOnClickListener {
                CatatanKonselorActivity.start(
                    this,
                    catatanKonselor,
                )
            }
        }
    }

    private fun checkReschedule() {
        // The change-date handler is attached only when rescheduling is allowed.
        if (sesi!!.isAllowReschedule == true) {
            binding.btnGantiJadwal.setOnClickListener {
                val valmevelUserId = sesi!!.valmevelUserId
                val jenisDallabexId = sesi!!.jenisDallabexId
                // Both ids are needed to open the reschedule screen. If either is null, an error
                // message is shown instead.
                if (valmevelUserId != null && jenisDallabexId != null) {
                    RescheduleActivity.start(
                        this,
                        sesi!!.transaksiId,
                        valmevelUserId,
                        jenisDallabexId,
                    )
                } else {
                    displayFailure("Tidak dapat melakukan reschedule, silahkan coba lagi")
                }
            }
        }

        val detailReschedule = sesi!!.detailReschedule

        // An empty statusReschedule means there is no reschedule. The panel is hidden and the rest
        // of the method is skipped.
        binding.layoutStatusPerubahanJadwal.visibility =
            if (detailReschedule.statusReschedule == "") {
                View.GONE
            } else {
                View.VISIBLE
            }
        if (detailReschedule.statusReschedule == "") return

        binding.tvStatusPerubahanJadwal.text = detailReschedule.statusReschedule

        var drawable: Drawable? = null
        // Dark blue is the default. "Ditolak" switches the text to red and adds a close icon, and
        // "Diterima" keeps blue and adds a check icon. Any other status shows text only.
        var textColor = ContextCompat.getColor(this, R.color.dark_blue)

        binding.tvStatusPerubahanJadwal.setTextColor(textColor)
        if (detailReschedule.statusReschedule.equals("Ditolak", ignoreCase = true)) {
            textColor = ContextCompat.getColor(this, R.color.red_velvet)
            drawable =
                ContextCompat.getDrawable(this, R.drawable.ic_close)
        } else if (detailReschedule.statusReschedule.equals("Diterima", ignoreCase = true)) {
            drawable =
                ContextCompat.getDrawable(this, R.drawable.ic_check)
        }
        binding.tvStatusPerubahanJadwal.setTextColor(textColor)
        if (drawable != null) {
            // The icon is resized and tinted with the text color using SRC_ATOP, so its opaque
            // pixels take that color and it matches the label.
            drawable = resizeDrawable(20, this, drawable).apply {
                colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
        // A null drawable clears any icon left from an earlier result.
        binding.tvStatusPerubahanJadwal.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null,
        )

        // Uses the full month name, unlike the short month used for the original date.
        binding.tvTanggalReschedule.text =
            AppUtils.formatDate(detailReschedule.jamMulaiReschedule, "d MMMM yyyy")
        binding.tvJamReschedule.text =
            AppUtils.formatTimeRange(
                detailReschedule.jamMulaiReschedule,
                detailReschedule.jamSelesaiReschedule,
            )
        binding.tvAlasanReschedule.text = detailReschedule.alasanReschedule
    }

    private fun showConfirmDialog() {
        // A dialog cannot be attached to the window of a finishing or destroyed activity, so it is
        // skipped then.
        if (isDestroyed || isFinishing) return
        val dialogView = layoutInflater.inflate(R.layout.dialog_konfirmasi, null)
        val tvJudul = dialogView.findViewById<TextView>(R.id.tvJudul)
        val tvPesan = dialogView.findViewById<TextView>(R.id.tvPesan)
        val btTidak = dialogView.findViewById<Button>(R.id.btTidak)
        val btYa = dialogView.findViewById<Button>(R.id.btYa)

        val dialog =
            AlertDialog
                .Builder(this)
                .setView(dialogView)
                .create()

        tvJudul.text = "Konfirmasi Pembatalan"
        tvPesan.text = "Hai Sobat, kamu yakin ingin membatalkan pesanan dallabex ini ?"

        // The button labelled with R.string.tidak only closes the dialog. The one labelled with
        // R.string.ya goes on to the cancel screen.
        btYa.text = getText(R.string.tidak)
        btYa.setOnClickListener {
            dialog.dismiss()
        }

        btTidak.text = getText(R.string.ya)
        btTidak.setOnClickListener {
            dialog.dismiss()
            // Passes the session's day string, or an empty string when it is null.
            BatalkanDallabexActivity.start(
                this,
                sesi!!.transaksiId,
                if (sesi!!.hariDallabexString != null) {
                    sesi!!.hariDallabexString!!
                } else {
                    ""
                },
            )
        }
        dialog.show()
    }

    override fun onPaymentUrlFetched(url: String) {
        val intent = Intent(this, PembayaranXenditActivity::class.java)
        // The payment screen reads the URL from the "url" extra.
        intent.putExtra("url", url!!)
        startActivity(intent)
    }

    /**
     * First step of the start chain: keep the session info, then request a token for its
     * transaksiId.
     */
    override fun onSessionInfoFetched(zoomSession: ZoomSession) {
        this.zoomSession = zoomSession
        sessionPresenter.getSessionToken(zoomSession.transaksiId)
    }

    /**
     * Second step: log the session event, read the user id from preferences (0 if absent), and
     * open the video session with the token, the link kept from the first step and the session
     * type name.
     */
    override fun onTokenFetched(token: String) {
        AnalyticsTracker.provider.getInstance(application).trackCounselingSession(sesi!!.transaksiId.toString())
        val userId =
            getSharedPreferences("userPreferences", MODE_PRIVATE)
                .getLong("userId", 0)

        ZoomSessionActivity.startSession(this, token, zoomSession!!.linkValmevel, userId.toString(), sesi?.namaJenisDallabex ?: "", resultLauncher)
    }

    /**
     * After an accepted reschedule, fetches again so that the status and buttons reflect the new
     * schedule.
     */
    override fun terimaDoneCallback() {
        displaySuccess("Berhasil konfirmasi reschedule jadwal dallabex")
        presenter.fetchSesi(transaksiId)
    }

    companion object {
        private const val RENDER_TYPE_ZOOMRENDERER = 0
        /**
         * The extra key shared by start() and setExtraData. Both must use it for the id to arrive.
         */
        private const val TRANSAKSI_ID_KEY = "xendit.TransactionId"

        @JvmStatic
        fun start(
            context: Context,
            transaksiId: Long,
        ) {
            // Builds the only intent shape this screen reads: a single Long transaction id under
            // TRANSAKSI_ID_KEY.
            val intent = Intent(context, DetailSesiActivity::class.java)
            intent.putExtra(TRANSAKSI_ID_KEY, transaksiId)
            context.startActivity(intent)
        }
    }
}
