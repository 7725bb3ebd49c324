package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.data.ReviewKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityReviewKonselorBinding
import app.base.NetworkAwareActivity as BaseActivity
import java.util.Locale

/** Activity Ulasan Konselor.  */
class ReviewKonselorActivity : BaseActivity(), ReviewKonselorPresenter.View {
    private lateinit var binding : ActivityReviewKonselorBinding
    private lateinit var presenter: ReviewKonselorPresenter

    private var konselor: Konselor? = null
    private val reviewKonselors =  ArrayList<ReviewKonselor>()
    private var adapter: DetailReviewKonselorAdapter? = null
    /**
     * Sent as the sort flag on every fetch. Each tap on tvUrutkan flips it.
     */
    private var sort: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReviewKonselorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // konselor must be read first, because bindData and setupPresenter both use it. If a reply
        // arrives before setupAdapter, adapter is still null, so the notify calls are skipped. The
        // list is already filled when the adapter is built.
        getDataBundle()
        bindData()
        setupToolbar()
        setupPresenter()
        setupAdapter()
    }

    private fun getDataBundle() {
        //Mendapatkan data yang dikirim melalui Intent
        konselor = intent.getParcelableExtra(KONSELOR_KEY)
    }

    private fun bindData() {
        // If konselor is null, this shows "0.0" and a count of 0.
        binding.tvRating.text = String.format(Locale.getDefault(), "%.1f", konselor?.ratingFloat ?: 0f)
        binding.tvRatingJumlah.text = getString(R.string.dallabex_jumlah_ulasan, konselor?.jumlahFeedback ?: 0)

        // Membalik urutan ulasan lalu memuat ulang
        binding.tvUrutkan.setOnClickListener {
            // Without a valmevelUserId, a tap does nothing and the flag is not flipped.
            if (konselor?.valmevelUserId != null) {
                sort = !sort
                presenter.fetchReview(konselor?.valmevelUserId!!, -1, -1, sort)
            }
        }
    }

    private fun setupToolbar() {
        binding.tvToolbarTitle.text = getText(com.allevio.mobile.siswa.dallabex.R.string.ulasan)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.root.setElevation(0f)
    }

    private fun setupPresenter() {
        presenter = ReviewKonselorPresenter(this)
        // Mendapatkan valmevelUserId dari objek konselor yang telah diteruskan dari Activity sebelumnya
        if (konselor?.valmevelUserId != null) {
            presenter.fetchReview(konselor?.valmevelUserId!!, -1, -1,sort)
        }
    }

    private fun setupAdapter() {
        adapter = DetailReviewKonselorAdapter(reviewKonselors)
        binding.rvReview.adapter = adapter
    }

    override fun onReviewKonselor(reviewKonselors: List<ReviewKonselor>) {
        // An empty reply keeps the rows already shown. After a sort tap, the old order then stays
        // on screen.
        if (reviewKonselors.isEmpty()) return
        // The old size is taken before clearing so that the remove notice covers the old rows.
        // With 5 old and 3 new, rows 0–4 are removed and rows 0–2 are inserted.
        val size = this.reviewKonselors.size
        this.reviewKonselors.clear()
        adapter?.notifyItemRangeRemoved(0, size)
        this.reviewKonselors.addAll(reviewKonselors)
        adapter?.notifyItemRangeInserted(0, this.reviewKonselors.size)
    }


    companion object {
        // Konstanta yang digunakan sebagai kunci untuk pengiriman data melalui Intent
        private const val KONSELOR_KEY = "konselor"

        /**
         * Memulai [ReviewKonselorActivity].
         *
         * @param context   Konteks aplikasi.
         * @param konselor  Objek [Konselor].
         */
        @JvmStatic
        fun start(context: Context, konselor: Konselor?) {
            val intent = Intent(context, ReviewKonselorActivity::class.java)
            // konselor may be null. In that case no review fetch is made.
            intent.putExtra(KONSELOR_KEY, konselor)
            context.startActivity(intent)
        }
    }
}
