/*
 * Fetches one registration by the id in "pendaftarId" and fills the detail views when the answer
 * arrives. The callback is attached to the client before the request is sent. show keeps the
 * parsed registration in seltedorSaya and writes its name, institution, total price and status.
 */
package com.allevio.mobile.siswa.ui.telmevan.saya.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/** Kursus Saya: one registration ("pendaftarId"): the course or event, the institution, the price, the payment status. */
class SeltedorSayaDetailActivity : NetworkAwareActivity() {

    var pendaftarId = 0L
    var seltedorSaya: SeltedorSaya? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_saya_detail)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_saya)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // A missing extra gives 0, which is then requested as the id.
        pendaftarId = intent.getLongExtra("pendaftarId", 0L)
        val client = ServiceLocator.apiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The answer must be a JSON object. It is re-serialised and parsed by Gson into a
                // SeltedorSaya.
                show(Gson().fromJson((result as JSONObject).toString(), SeltedorSaya::class.java))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                // A failed request shows its message, and the detail views stay unfilled.
                displayFailure(exception.message)
            }
        }
        try {
            ApiRequests(client).getPendaftarSeltedorDetail(ApiConstants.GROUP_ID, pendaftarId)
        } catch (e: Exception) {
            // An exception thrown while sending is only logged, so the screen stays empty.
            AppLogger.logger.error(e)
        }
    }

    fun show(data: SeltedorSaya) {
        seltedorSaya = data
        findViewById<TextView>(R.id.tvNama).text = data.namaSeltedor
        findViewById<TextView>(R.id.tvInstitusi).text = data.namaInstitusi
        // A missing total is shown as zero rupiah.
        findViewById<TextView>(R.id.tvHarga).text = app.core2.RupiahFormatter.formatRupiah(data.hargaTotal ?: 0)
        findViewById<TextView>(R.id.tvStatus).text = data.status
    }
}
