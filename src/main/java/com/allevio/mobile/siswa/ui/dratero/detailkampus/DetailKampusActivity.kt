package com.allevio.mobile.siswa.ui.dratero.detailkampus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.KampusDetail
import com.bumptech.glide.Glide
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/** Campus detail: the campus profile of universityId, as the list it was opened from (source) asks. */
class DetailKampusActivity : NetworkAwareActivity() {
    var universityId: String? = null
    var kampus: KampusDetail? = null
    private val apiClient = ServiceLocator.createApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_kampus)
        universityId = intent.getStringExtra(UNIVERSITY_ID)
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
            ApiRequests(apiClient).getUniversityProfileWithSubscribe(ApiConstants.GROUP_ID, universityId!!.toLong(), userId, source)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKampus(detail: KampusDetail) {
        kampus = detail
        findViewById<TextView>(R.id.tvNamaKampus).text = detail.name
        findViewById<TextView>(R.id.tvAlamatKampus).text = detail.address
        findViewById<TextView>(R.id.tvStatusUniversitas).text = detail.statusname
        findViewById<TextView>(R.id.tvAkreditasiUniversitas).text = "Akreditasi: ${detail.accreditation}"
        findViewById<TextView>(R.id.tvProfilKampus).text = detail.profil
        Glide.with(this).load("https://portal.example" + detail.urlLogoThumbnail).into(findViewById<ImageView>(R.id.ivLogoKampus))
    }

    object Launcher {
        fun start(context: Context, universityId: String, source: String) {
            context.startActivity(Intent(context, DetailKampusActivity::class.java)
                .putExtra(UNIVERSITY_ID, universityId).putExtra(SOURCE, source))
        }
    }

    companion object {
        const val UNIVERSITY_ID = "university_key"
        const val SOURCE = "source"

        fun startDetailFromDeepLink(context: Context, universityId: String, source: String) =
            Launcher.start(context, universityId, source)
    }
}
