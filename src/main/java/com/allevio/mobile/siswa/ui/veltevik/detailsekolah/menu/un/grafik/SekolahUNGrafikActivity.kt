/*
 * Shows a school's yearly exam averages using two requests on one client, one after the other.
 * loadYears reads the years and passes their minimum and maximum to loadAverages. loadAverages
 * then rebuilds the rows, one per average. The second callback is set only after the first
 * response arrives, so the two never compete for the client. No progress dialog is used here.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.grafik

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * A school's national exam averages over the years it has scores for ("SEKOLAH_ID", level
 * "SEKOLAH_JENJANG"): get-rentang-tahun-v2 gives the years, get-list-nilai-rata2-by-rentang-tahun
 * the averages, shown one "year subject: score" row each.
 */
class SekolahUNGrafikActivity : NetworkAwareActivity() {
    var sekolahId: Long = 0
    var jenjang: String? = null
    /**
     * Created once for this screen and reused by both requests.
     */
    private val client = ServiceLocator.createApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_un)
        // The layout's chart link is the UN menu's own.
        findViewById<View>(R.id.tvLihatGrafikUn).visibility = View.GONE
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)
        jenjang = intent.getStringExtra("SEKOLAH_JENJANG")
        // trim drops the trailing space when jenjang is null, leaving only the nilai_un text.
        setToolbarTitle("${getString(R.string.nilai_un)} ${jenjang.orEmpty()}".trim())
        loadYears()
    }

    private fun loadYears() {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // Entries that are not objects are skipped; an object without "tahun" reads as 0.
                val years = (0 until result.length()).mapNotNull { result.optJSONObject(it)?.optInt("tahun") }
                // For example, years [2019, 2021, 2020] call loadAverages(2019, 2021). No years
                // means no second request and the rows stay as laid out.
                if (years.isNotEmpty()) loadAverages(years.min(), years.max())
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure getRentangTahun: ")
                displayFailure(exception.message)
            }
        }
        ApiService(client).fetchGradeYearRange(ApiConstants.APP_ID, sekolahId)
    }

    private fun loadAverages(yearMin: Int, yearMax: Int) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                val rows = findViewById<LinearLayout>(R.id.llNilaiUn)
                rows.removeAllViews()
                for (i in 0 until result.length()) {
                    val row = result.getJSONObject(i)
                    // The year and the subject name together form the label, for example "2021"
                    // followed by the nama value.
                    val label = "${row.optInt("tahun")} ${row.optString("nama")}"
                    rows.addView(TextView(this@SekolahUNGrafikActivity).apply {
                        // A missing "nilai" is shown as 0.
                        text = getString(R.string.un_row, label, row.optDouble("nilai", 0.0).toFloat())
                    })
                }
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure getNilaiRata2: ")
                displayFailure(exception.message)
            }
        }
        // The range comes first here, ahead of the app id and school id.
        ApiService(client).fetchAverageGradesByYearRange(yearMin, yearMax, ApiConstants.APP_ID, sekolahId)
    }
}
