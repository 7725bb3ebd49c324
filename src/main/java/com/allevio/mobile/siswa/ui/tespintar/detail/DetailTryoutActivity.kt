/*
 * Shows one tryout and prepares its actions. onCreate fills the name and time window from "tes",
 * then loadKelompokMapel lists the subject groups and loadDetail fetches the DetailTes. The
 * registration, requirements and start views get their listeners only in loadDetail's success
 * callback, so they wait on that answer. Both loads read the tes field and must run after onCreate
 * sets it.
 */
package com.allevio.mobile.siswa.ui.tespintar.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.view.View
import app.base.NetworkAwareActivity
import app.callbacks2.ClickHandler
import app.certificate.ClickDispatcher2
import app.click2.MultiActionClickListener
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import app.util.AppUtils
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/**
 * A tryout's detail ("tes"): its name, registration and exam windows, and the subject groups of
 * its exam group (get-list-kelompok-mapel-tryout); its DetailTes (get-detail-try-out-v2) goes to the
 * registration (btnDaftar), the requirements (tvSyarat) and the subject groups to take (btnMulai).
 */
class DetailTryoutActivity : NetworkAwareActivity() {
    /**
     * start and launch open this screen the same way, with the Tes under "tes".
     */
    companion object {
        @JvmStatic
        fun start(context: Context, tes: Tes) {
            context.startActivity(Intent(context, DetailTryoutActivity::class.java).putExtra("tes", tes))
        }

        @JvmStatic
        fun launch(context: Context, tes: Tes) = start(context, tes)
    }

    var tes: Tes? = null
    /** The tryout's id, which app.kampus.SwitchClickListener (28) shares. */
    val tryoutId get() = tes?.tryoutId
    /**
     * This stays null until loadDetail succeeds, and remains null if that request fails.
     */
    var detailTes: DetailTes? = null
    /**
     * The list is cleared and refilled on each load, so the list view mirrors the latest answer.
     */
    val kelompokMapelList = ArrayList<TesKelompokUjian>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_tryout)
        enableToolbarBackButton()
        // The cast is non-null, so opening without a "tes" extra throws here.
        val tes = intent.getSerializableExtra("tes") as Tes
        this.tes = tes
        setToolbarTitle(tes.namaTryout)
        findViewById<TextView>(R.id.tvNamaTryout).text = tes.namaTryout
        // Unscheduled tryouts can be registered for and taken at any time.
        findViewById<TextView>(R.id.tvWaktu).text = if (tes.isterjadwal == true) {
            // This branch runs only when isterjadwal is exactly true; null counts as unscheduled
            // and shows "BEBAS". Start and end use the same pattern, joined by " - " with "WIB"
            // after.
            AppUtils.formatDateJakarta(tes.waktumulaikelujian, "dd MMM yy HH:mm") + " - " +
                AppUtils.formatDateJakarta(tes.waktuselesaikelujian, "dd MMM yy HH:mm") + " WIB"
        } else {
            "BEBAS"
        }
        // Both loads must come after the assignment above, since each dereferences tes with !!.
        loadKelompokMapel()
        loadDetail()
    }

    fun loadDetail() {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                val detail = Gson().fromJson(result.toString(), DetailTes::class.java)
                detailTes = detail
                // Each action gets the freshly parsed detail rather than the field, so a listener
                // carries the answer it was built from.
                findViewById<View>(R.id.btnDaftar).setOnClickListener(ClickHandler(16, this@DetailTryoutActivity, detail))
                findViewById<View>(R.id.tvSyarat).setOnClickListener(ClickDispatcher2(19, this@DetailTryoutActivity, detail))
                // tes is non-null here, because onCreate assigned it before calling loadDetail.
                findViewById<View>(R.id.btnMulai).setOnClickListener(MultiActionClickListener(this@DetailTryoutActivity, tes!!, detail, 6))
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            // A null tryoutId is sent as 0.
            RemoteApiClient(apiClient).getDetailTryOutV2(ApiConstants.groupId, tes!!.tryoutId ?: 0L,
                UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadKelompokMapel() {
        val tes = tes!!
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                kelompokMapelList.clear()
                // The TypeToken keeps the element type past erasure, so Gson yields
                // TesKelompokUjian objects.
                kelompokMapelList.addAll(Gson().fromJson<ArrayList<TesKelompokUjian>>(result.toString(),
                    object : TypeToken<ArrayList<TesKelompokUjian>>() {}.type))
                findViewById<ListView>(R.id.lvKelompokMapel).adapter = ArrayAdapter(this@DetailTryoutActivity,
                    android.R.layout.simple_list_item_1, kelompokMapelList.map { it.namakelompokmapel })
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            RemoteApiClient(apiClient).listKelompokMapelTryout(ApiConstants.groupId, tes.tryoutId ?: 0L,
                tes.kelompokujianid ?: 0L, UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
