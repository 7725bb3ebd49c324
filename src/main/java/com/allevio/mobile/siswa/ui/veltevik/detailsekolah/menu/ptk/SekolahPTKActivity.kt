/*
 * Shows a school's teacher, staff and student counts. onCreate reads SEKOLAH_ID, sets the
 * callback, shows the progress dialog and sends one request. On success the JSON object is parsed
 * into PTK and showPtk fills four text views. Each line is a total plus a male/female pair
 * formatted by ptk_lp.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.ptk

import android.os.Bundle
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.PTK
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * The school detail's "Data Guru dan Tendik" menu (plain form): the school's teacher, staff and
 * student counts from get-detail-pt-kdan-pd-by-sekolah-pintar-id.
 */
class SekolahPTKActivity : NetworkAwareActivity() {
    var sekolahId: Long = 0
    /**
     * Holds the last loaded counts; it stays null until showPtk runs.
     */
    var ptk: PTK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_ptk)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.data_guru_tendik))
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)

        val client = ServiceLocator.getApiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                dismissProgressDialog()
                showPtk(Gson().fromJson(result.toString(), PTK::class.java))
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                AppLogger.error(exception, "onFailure getPtk: ")
                displayFailure(exception.message)
            }
        }
        // The callback is already set when the request goes out.
        showProgressDialog()
        ApiRequests(client).getPtKdanPdDetail(ApiConstants.APP_ID, sekolahId)
    }

    fun showPtk(data: PTK) {
        ptk = data
        // Null counts become 0; for example, pair(12, null) formats ptk_lp with 12 and 0.
        fun pair(l: Int?, p: Int?) = getString(R.string.ptk_lp, l ?: 0, p ?: 0)
        findViewById<TextView>(R.id.tvTotalPtk).text = (data.totalPtk ?: 0).toString()
        // Each line reads as total then the pair, for example 42 followed by the ptk_lp text for
        // 12 and 30 in parentheses.
        findViewById<TextView>(R.id.tvGuru).text = "${data.totalGuru ?: 0} (${pair(data.guruLakilaki, data.guruPerempuan)})"
        findViewById<TextView>(R.id.tvTendik).text = "${data.totalTendik ?: 0} (${pair(data.tendikLakilaki, data.tendikPerempuan)})"
        findViewById<TextView>(R.id.tvSiswa).text = "${data.totalSiswa ?: 0} (${pair(data.siswaLakilaki, data.siswaPerempuan)})"
    }
}
