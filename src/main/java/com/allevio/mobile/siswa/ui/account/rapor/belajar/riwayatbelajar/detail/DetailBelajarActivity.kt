/*
 * Shows one subject's learning progress within a class. onCreate reads the subject and class ids
 * from the intent and asks the service for the subject's detail with its materials for the current
 * student. showDetail then sets the toolbar title, a percentage label and bar, and the materials
 * list from the JSON reply. Failures, and exceptions thrown while sending, are only printed, so
 * the screen stays empty.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.progress.ProgressAdapter
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import config.ApiConstants
import org.json.JSONObject

/**
 * A subject's learning progress in the report (extras "aidnfoasbdof": mapelid, "oisajdifiojfd":
 * kelas): the subject with its materials and the modules done of each (app.progress.ProgressAdapter).
 */
class DetailBelajarActivity : NetworkAwareActivity() {
    /**
     * Both ids fall back to 0 when their extras are missing.
     */
    var mapelId = 0L
    var kelasId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_belajar)
        enableToolbarBackButton()
        mapelId = intent.getLongExtra("aidnfoasbdof", 0)
        kelasId = intent.getLongExtra("oisajdifiojfd", 0)
        // The layout manager is set now; the adapter is attached only once the reply arrives in
        // showDetail.
        findViewById<RecyclerView>(R.id.rvMateri).layoutManager = LinearLayoutManager(this)
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) = showDetail(result as JSONObject)

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        try {
            SiswaService(client).getDetailMapelAndListMateri(ApiConstants.GROUP_ID, kelasId, mapelId,
                UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDetail(detail: JSONObject) {
        setToolbarTitle(detail.optString("namamapel"))
        val jumlah = detail.optLong("jumlahmateri")
        val selesai = detail.optLong("materitelahdikerjakan")
        // Long integer division rounds down: 3 of 7 materials gives 300 / 7 = 42. With no
        // materials the result is 0 rather than a division by zero.
        val percent = if (jumlah > 0) (100 * selesai / jumlah).toInt() else 0
        findViewById<TextView>(R.id.tv_progress).text = "$percent%"
        findViewById<ProgressBar>(R.id.pb_penyelesaian).progress = percent
        val materi = detail.optJSONArray("materiArray")
        // A missing materiArray counts as length 0, so the range is empty and materi!! is never
        // reached.
        val rows = (0 until (materi?.length() ?: 0)).mapTo(ArrayList()) { materi!!.getJSONObject(it) }
        // Each reply builds a fresh adapter over the rows instead of updating an existing one.
        findViewById<RecyclerView>(R.id.rvMateri).adapter =
            ProgressAdapter().apply { context = this@DetailBelajarActivity; belajarList = rows }
    }
}
