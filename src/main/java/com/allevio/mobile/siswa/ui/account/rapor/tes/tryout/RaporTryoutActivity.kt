/*
 * Shows a tryout's IRT report. onCreate reads the tryout id, and loadRapor asks the remote service
 * for the report for the current student. showRapor keeps the parsed DetailRaporIRT and prepares
 * tesTryout and tesMode for the ranking button. It then fills in the exam group name and lists
 * each subject group with its score. A tapped row is handed, together with the report, to
 * ActionClickListener 0. Failures show their message.
 */
package com.allevio.mobile.siswa.ui.account.rapor.tes.tryout

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager
import app.ui.clicks.ActionClickListener
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT
import com.allevio.mobile.siswa.data.model.tespintar.TesTryout
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/**
 * A tryout's IRT report ("TRYOUTID", a long): its subject groups with their scores. A group's row
 * opens RaporMataUjianActivity (`app.ui.clicks.ActionClickListener` 0); the ranking button opens
 * LeaderboardTesActivity with [tesTryout] and [tesMode] (`app.clicks4.ClickHandler2` 6).
 */
class RaporTryoutActivity : NetworkAwareActivity() {
    companion object {
        const val REQUEST_CODE = 1
    }

    var tryoutId = 0L
    /**
     * These three stay null until a report has been shown.
     */
    var detailRapor: DetailRaporIRT? = null
    var tesTryout: TesTryout? = null
    var tesMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapor_tryout)
        enableToolbarBackButton()
        tryoutId = intent.getLongExtra("TRYOUTID", 0L)
        loadRapor()
    }

    fun loadRapor() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(response: Any?) {
                // The reply is parsed from its text form into a DetailRaporIRT.
                showRapor(Gson().fromJson(response.toString(), DetailRaporIRT::class.java))
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            RemoteServiceClient(apiClient).getTryoutReport(ApiConstants.groupId, tryoutId,
                UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRapor(rapor: DetailRaporIRT) {
        detailRapor = rapor
        // The ranking is of this report's exam group, scored by IRT.
        tesMode = "IRT"
        tesTryout = TesTryout().apply {
            // The exam group id arrives as text; a missing or non-numeric value becomes 0.
            kelompokujianid = rapor.kelompokujian?.kelompokujianid?.toLongOrNull() ?: 0L
            // The passing grade is widened to Double, or stays null when absent.
            passingGrade = rapor.passingGrade?.toDouble()
            tryoutname = rapor.tryoutname
        }
        setToolbarTitle(rapor.tryoutname)
        val kelompokMapel = rapor.kelompokujian?.kelompokmapel.orEmpty()
        findViewById<TextView>(R.id.tvKelompokUjian).text = rapor.kelompokujian?.kelompokujianname
        // The button is wired here rather than in onCreate, so it acts only after tesTryout has
        // been built.
        findViewById<android.view.View>(R.id.btnLeaderboard).setOnClickListener(ClickHandler2(this, 6))
        val list = findViewById<ListView>(R.id.lvKelompokMapel)
        // A group without a score shows 0.0.
        list.adapter = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, kelompokMapel.map { "${it.kelompokmapelname}: ${it.nilai ?: 0f}" })
        // position indexes kelompokMapel directly, because the rows were built from that list in
        // the same order.
        list.setOnItemClickListener { _, row, position, _ -> ActionClickListener(this, kelompokMapel[position], rapor, 0).onClick(row) }
    }
}
