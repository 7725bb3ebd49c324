/*
 * Shows one counselor's detail page. The activity reads the counselor id, voucher code and source
 * from its intent, starts one presenter for the counselor's details and another for reviews, and
 * fills the screen from their callbacks. onKonselorFetched stores the Konselor, logs an analytics
 * event and binds the photo, rating, education, session types, specialisations, experience and
 * registration number, while onReviewKonselor shows or hides the review strip. The stored konselor
 * is what the order button passes to the schedule screen, so it stays null until the fetch
 * succeeds. Callers open the screen through start, which writes the extras this class reads.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor

import app.analytics.AnalyticsTracker
import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.data.ReviewKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityDetailKonselorBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.category.DallabexCategoryActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling.PilihJadwalDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.profilkonselor.ProfilKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor.ReviewKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor.ReviewKonselorAdapter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor.ReviewKonselorPresenter
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.bumptech.glide.Glide
import app.ui.ShareHelper
import app.ui.EdgeToEdgeHelper
import java.util.Locale

class DetailKonselorActivity : BaseActivity(), DetailKonselorPresenter.View,
        ReviewKonselorPresenter.View, LikeKonselorPresenter.View {

    private lateinit var binding: ActivityDetailKonselorBinding

    /**
     * Empty when the intent carries none. It is passed unchanged to the detail fetch and to the
     * schedule screen.
     */
    private var voucherCode = ""
    private var konselor: Konselor? = null
    /**
     * 0 when the extra is missing. It is copied onto the fetched Konselor because the share action
     * reads it from there.
     */
    private var valmevelUserId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailKonselorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras must be read before the presenters run, because both fetches use valmevelUserId
        // and voucherCode.
        setExtraData()
        setupPresenter()
        setupUI()
    }

    override fun onKonselorFetched(konselor: Konselor) {
        Timber.d("konsleor fav : %s", konselor.isLike)

        // The id from the intent replaces whatever the response held, so the counselor keeps the
        // id the request was made with.
        konselor.valmevelUserId = valmevelUserId
        this.konselor = konselor

        dismissProgressDialog()

        val traker = AnalyticsTracker.provider.getInstance(application)
        // A missing source extra and a null userName are both sent as empty strings.
        traker.trackEventWithPayload("counseling view", hashMapOf<String, Any>(
            "counselor id" to "${konselor.konselorId}",
            "counselor name" to "${konselor.userName ?: ""}",
            "source" to (intent.getStringExtra(SOURCE_KEY) ?: "")

        ))


        bindData(konselor)

        // isLike may be null, and only an explicit true counts as liked.
        onKonselorLiked(konselor.isLike  == true)
    }

    override fun onKonselorLiked(isLiked: Boolean) {
    }
    override fun onReviewKonselor(reviewKonselors: List<ReviewKonselor>) {
        // An empty list hides the whole section. Otherwise the list is laid out horizontally and
        // gets a new adapter on each call.
        if (reviewKonselors.isEmpty()) binding.sectionReview.visibility = View.GONE else {
            binding.sectionReview.visibility = View.VISIBLE

            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvReview.layoutManager = linearLayoutManager

            val reviewKonselorAdapter = ReviewKonselorAdapter(reviewKonselors)
            binding.rvReview.adapter = reviewKonselorAdapter

        }
    }

    private fun setupPresenter() {
        // Both requests start together. The detail presenter shows the progress dialog and closes
        // it in both its success and failure callbacks.
        DetailKonselorPresenter(this, this).fetchKonselor(valmevelUserId, voucherCode)
        ReviewKonselorPresenter(this).fetchReview(valmevelUserId, 0, 3, true)
    }

    private fun setupUI() {
        EdgeToEdgeHelper.applyInsets(this, binding.root)
        // Booking requires a verified phone number; otherwise send the user to verification first
        binding.btnOrder.setOnClickListener {
            // The flag is read on each click, so a verification finished while this screen was
            // open takes effect without reopening it. A missing flag counts as unverified.
            val sharedPreferences = getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
            val verifiedPhoneNumber = sharedPreferences.getBoolean("isPhoneVerified", false)
            if (!verifiedPhoneNumber) {
                val intent: Intent = Intent(this, VerifikasiActivity::class.java)
                intent.putExtra("metode", "smsAp")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                PilihJadwalDallabexActivity.start(this, konselor, voucherCode)
            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.scrollViewDetail.scrollTo(0, 0)
        showProgressDialog()
    }

    private fun setExtraData() {
        this.voucherCode = intent.getStringExtra(VOUCHER_CODE) ?: ""
        this.valmevelUserId = intent.getLongExtra(VALMEVEL_USER_ID_KEY, 0)
    }

    private fun bindData(konselor: Konselor) {
        // Glide is skipped once the activity is finishing or destroyed, since the response can
        // arrive after the user has left. The text fields below are set either way.
        if (!isFinishing && !isDestroyed) {
            Glide
                    .with(this@DetailKonselorActivity)
                    .load("https://portal.example" + konselor.url_fotoProfil)
                    .into(binding.ivKonselor)
        }

        binding.tvNama.text = konselor.userName
        // One decimal in the device locale: for example, 4.75 shows as 4.8, or 4,8 where a comma
        // is the decimal mark.
        binding.tvRating.text = String.format(Locale.getDefault(), "%.1f", konselor.ratingFloat)
        // The string resource is a format pattern that takes jumlahFeedback.
        binding.tvRatingCount.text = String.format(getString(R.string.dallabex_jumlah_ulasan), konselor.jumlahFeedback)
        binding.ivShare.setOnClickListener {
            ShareHelper.share(this, "https://portal.example/dallabex", "TAG_KONSELOR", konselor.valmevelUserId)
        }

        val riwayatPendidikan = konselor.riwayatPendidikanArray
        // A null or empty education list hides its whole block.
        if (riwayatPendidikan.isNullOrEmpty()) {
            binding.layoutRiwayatPendidikanKonselor.visibility = View.GONE
        } else {
            // Vertical scrolling is turned off so the list does not scroll on its own and the
            // outer scroll view does the scrolling.
            binding.rvRiwayatPendidikan.layoutManager = object : LinearLayoutManager(this@DetailKonselorActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.rvRiwayatPendidikan.adapter = RiwayatPendidikanKonselorAdapter(riwayatPendidikan)
        }

        // When jenisDallabex is null, no adapter is set and the list shows nothing.
        konselor.jenisDallabex?.let {
            val dallabexTypeAdapter = DallabexTypeDetailAdapter(it)
            binding.rvDallabexType.layoutManager = object : LinearLayoutManager(this@DetailKonselorActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.rvDallabexType.adapter = dallabexTypeAdapter
        }

        // Null or empty about text is shown as a single dash.
        binding.tvProfil.text = if (konselor.tentang == null || konselor.tentang == "") "-" else konselor.tentang

        // Null specialisations become an empty list, so the grid still gets an adapter, just with
        // no items.
        val listSpesialisasi = konselor.spesialisasi ?: emptyList()

        val spesialisasiAdapter = SpesialisasiAdapter(this, listSpesialisasi, ContextCompat.getColor(this, R.color.dark_grey))
        spesialisasiAdapter.setOnItemClickListener(object : SpesialisasiAdapter.OnItemClickListener {
            override fun onItemClicked(spesialisasi: Spesialisasi?) {
                // Opens the category screen for the tapped specialisation, with null as the third
                // argument.
                DallabexCategoryActivity.start(this@DetailKonselorActivity, spesialisasi, null)
            }
        })
        binding.gvSpesialisasi.adapter = spesialisasiAdapter

        // A positive value is shown with its unit; for example, 5 and "years" give "5 years". Zero
        // or less falls back to nilaiPengalamanString.
        binding.tvExperience.text = if (konselor.nilaiPengalaman > 0) {
            String.format(Locale.getDefault(), "%d %s",
                    konselor.nilaiPengalaman, konselor.satuanPengalaman)
        } else {
            konselor.nilaiPengalamanString
        }

        binding.tvStrNumber.text = konselor.nomorSTR

        binding.llLihatDetailProfil.setOnClickListener(View.OnClickListener { view: View? -> ProfilKonselorActivity.start(this, konselor) })
        binding.tvLihatSemuaReview.setOnClickListener { view: View? -> ReviewKonselorActivity.start(this, konselor) }
    }

    companion object {
        private const val VALMEVEL_USER_ID_KEY = "valmevelUserId"
        private const val VOUCHER_CODE = "voucher_code"
        private const val SOURCE_KEY = "source_key"

        @JvmStatic
        fun start(context: Context, valmevelUserId: Long, voucherCode: String, source: String) {
            context.startActivity(setStarter(context, valmevelUserId, voucherCode, source))
        }

        /**
         * Puts the id, source and voucher code under the same keys that setExtraData and
         * onKonselorFetched read back.
         */
        private fun setStarter(
                context: Context,
                valmevelUserId: Long,
                voucherCode: String,
                source: String
        ): Intent {
            val intent = Intent(context, DetailKonselorActivity::class.java)
            intent.putExtra(VALMEVEL_USER_ID_KEY, valmevelUserId)
            intent.putExtra(SOURCE_KEY, source)
            intent.putExtra(VOUCHER_CODE, voucherCode)
            return intent
        }
    }
}
