package com.allevio.mobile.siswa.ui.dratero.detailkampus

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.api.ApiRequests
import app.api2.ServiceApi
import app.base.NetworkAwareActivity
import app.binding.ActivityDetailKampusBinding
import app.ui.click.DetailKampusBackListener
import app.ui.click.DetailKampusScrollListener
import app.ui.click.DetailKampusShareListener
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Foto
import com.allevio.mobile.siswa.data.model.KampusDetail
import com.allevio.mobile.siswa.ui.dratero.KampusSubscribePresenter
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.loadRows
import com.bumptech.glide.Glide
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/** Campus detail: the campus profile of universityId, as the list it was opened from (source) asks; its menu opens the campus pages. */
class DetailKampusActivity : NetworkAwareActivity() {
    var universityId: String = ""
    var kampus: KampusDetail? = null
    /** The menu label last chosen (app.click3.ClickListener 6). */
    var selectedMenu: String? = null
    /** The campus photos of the page; the first four are thumbnails. */
    val fotos = ArrayList<Foto>()
    /** Photos beyond the four thumbnails: the fourth then opens the whole gallery (app.kampus.ads.ClickRouter 4). */
    val remainingFotoCount get() = maxOf(fotos.size - 4, 0)
    private val apiClient = ServiceLocator.createApiClient()
    /** Subscribes the user to this campus (clicks.ClickHandler 5). */
    var relatedPresenter: KampusSubscribePresenter? = null
    /** Whether the user follows this campus, as the last subscribe answer said. */
    var subscribed = false
    var binding: ActivityDetailKampusBinding? = null
    /** Nothing here shows one yet; DetailKampusShareListener's other kind cancels it. */
    var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailKampusBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(DetailKampusBackListener(this, 0))
        findViewById<ImageView>(R.id.ivShare).setOnClickListener(DetailKampusShareListener(this, 0))
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(DetailKampusScrollListener(this))
        universityId = intent.getStringExtra(UNIVERSITY_ID) ?: ""
        relatedPresenter = KampusSubscribePresenter(this, object : KampusSubscribePresenter.KampusSubscribeView {
            override fun setSubscribed(subscribed: Boolean) = showFollow(subscribed)
        })
        findViewById<TextView>(R.id.tvFollow).setOnClickListener(clicks.ClickHandler(this, 5))
        // The photo thumbnails open the photo pages at their place, the fourth the gallery when there are more; then the
        // campus's notable alumni and its lecturer/student chart.
        findViewById<View>(R.id.ivFotoKampus1).setOnClickListener(clicks.ClickDispatcher(this, 23))
        findViewById<View>(R.id.ivFotoKampus2).setOnClickListener(app.clicks2.ClickActionListener(this, 1))
        findViewById<View>(R.id.ivFotoKampus3).setOnClickListener(app.click.ClickDispatcher(this, 1))
        findViewById<View>(R.id.flFotoKampus4).setOnClickListener(app.kampus.ads.ClickRouter(this, 4))
        findViewById<View>(R.id.tvLihatSemuaAlumni).setOnClickListener(app.kampus.ads.ClickDispatcher(this, 4))
        findViewById<View>(R.id.tvGrafikDosenMahasiswa).setOnClickListener(app.clicks4.ClickRouter(this, 20))
        loadProfile(intent.getStringExtra(SOURCE))
    }

    private fun loadProfile(source: String?) {
        val userId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                AppLogger.logDebug("getUniversityProfileWithSubscribe: %s", result)
                showKampus(Gson().fromJson((result as JSONObject).toString(), KampusDetail::class.java))
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getUniversityProfileWithSubscribe: ")
                displayFailure("Terjadi kesalahan")
            }
        }
        try {
            ApiRequests(apiClient).getUniversityProfileWithSubscribe(ApiConstants.GROUP_ID, universityId.toLong(), userId, source)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKampus(detail: KampusDetail) {
        kampus = detail
        kampusDetail = detail
        loadRows(Foto::class.java, { ServiceApi(it).listFotoKampusDashboard(ApiConstants.GROUP_ID, universityId.toLong()) }) {
            fotos.clear()
            fotos.addAll(it)
            showFotos()
        }
        findViewById<TextView>(R.id.tvNamaKampus).text = detail.name
        findViewById<TextView>(R.id.tvAlamatKampus).text = detail.address
        findViewById<TextView>(R.id.tvStatusUniversitas).text = detail.statusname
        findViewById<TextView>(R.id.tvAkreditasiUniversitas).text = "Akreditasi: ${detail.accreditation}"
        findViewById<TextView>(R.id.tvProfilKampus).text = detail.profil
        showFollow(detail.subscribe == true)
        Glide.with(this).load("https://portal.example" + detail.urlLogoThumbnail).into(findViewById<ImageView>(R.id.ivLogoKampus))
        // The campus menu: the pages app.click3.ClickListener 6 opens, by the labels it reads ("Review" opens nothing).
        val menu = findViewById<LinearLayout>(R.id.llMenuKampus)
        menu.removeAllViews()
        for (label in MENU) menu.addView(TextView(this).apply {
            text = label
            setOnClickListener(app.click3.ClickListener(6, this@DetailKampusActivity, label))
        })
    }

    /** The first four photos as thumbnails; the fourth tells how many more the gallery holds. */
    private fun showFotos() {
        listOf(R.id.ivFotoKampus1, R.id.ivFotoKampus2, R.id.ivFotoKampus3, R.id.ivFotoKampus4).forEachIndexed { i, id ->
            findViewById<View>(if (i == 3) R.id.flFotoKampus4 else id).visibility = if (i < fotos.size) View.VISIBLE else View.INVISIBLE
            if (i < fotos.size) Glide.with(this).load("https://portal.example" + fotos[i].fotoKampusKecil).into(findViewById<ImageView>(id))
        }
        findViewById<TextView>(R.id.tvFotoLainnya).apply {
            visibility = if (remainingFotoCount > 0) View.VISIBLE else View.GONE
            text = getString(R.string.kampus_foto_lainnya, remainingFotoCount)
        }
    }

    /** The follow button (clicks.ClickHandler 5), shown once the campus is loaded, says whether the user follows it. */
    private fun showFollow(subscribed: Boolean) {
        this.subscribed = subscribed
        findViewById<TextView>(R.id.tvFollow).apply {
            visibility = View.VISIBLE
            setText(if (subscribed) R.string.mengikuti else R.string.ikuti)
        }
    }

    fun selectMenu(menu: String) {
        selectedMenu = menu
    }

    /** Counts a visit to one of the campus's sections. */
    fun trackFeature(feature: String) {
        AnalyticsTracker.getInstance(application).trackEventWithPayload(
            "university feature", hashMapOf<String, Any>("university id" to universityId, "feature" to feature)
        )
    }

    /** Opens the campus photos at [position]. */
    fun openFotoKampus(position: Int) {
        startActivity(Intent(this, DetailFotoKampusActivity::class.java)
            .putExtra("KAMPUS_KEY", universityId.toLong()).putExtra("position", position))
    }

    object Launcher {
        fun start(context: Context, universityId: String, source: String) {
            context.startActivity(Intent(context, DetailKampusActivity::class.java)
                .putExtra(UNIVERSITY_ID, universityId).putExtra(SOURCE, source))
        }
    }

    companion object {
        /** The campus last shown, which the menu's sub-screens read. */
        var kampusDetail: KampusDetail? = null
        const val UNIVERSITY_ID = "university_key"
        const val SOURCE = "source"
        val MENU = listOf("Profil Kampus", "Jurusan", "Pendaftaran", "Berita", "Info Sollatix", "Pinjaman", "Ranking",
            "Forum Diskusi", "Kegiatan")

        fun startDetailFromDeepLink(context: Context, universityId: String, source: String) =
            Launcher.start(context, universityId, source)
    }
}
