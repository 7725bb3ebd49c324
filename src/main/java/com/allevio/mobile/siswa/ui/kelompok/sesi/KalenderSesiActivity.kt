/*
 * Shows one calendar session, looked up by the pertemuanKelasId extra, and reloads it on a pull to
 * refresh. The activity creates SesiDetailPresenter with the id and asks it to load. The presenter
 * puts a JsonCallback on the shared API client, and its success path calls showSesi with the
 * parsed KalenderSesi. showSesi stores the session, keeps its start time as selectedDate, stops
 * the refresh spinner and fills the views.
 */
package com.allevio.mobile.siswa.ui.kelompok.sesi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.util.AppUtils
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject
import dratero.ui.RefreshDispatcher
import remote.api.ApiCaller

/**
 * A class session of the calendar ("pertemuanKelasId"): title, subject, teacher, time, description
 * and its meeting link. [selectedDate] is the session's start; a pull to refresh reloads it
 * (dratero.ui.RefreshDispatcher kind 1).
 */
class KalenderSesiActivity : NetworkAwareActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, pertemuanKelasId: Long) {
            val intent = Intent(context, KalenderSesiActivity::class.java).putExtra("pertemuanKelasId", pertemuanKelasId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an application or service context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var presenter: SesiDetailPresenter
    /**
     * Stays 0 until the first session has loaded. It is then the start time of the last session
     * shown.
     */
    var selectedDate = 0L
    var sesi: KalenderSesi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kalender_sesi)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.detail_sesi))
        presenter = SesiDetailPresenter(this, intent.getLongExtra("pertemuanKelasId", 0))
        // RefreshDispatcher gets the activity, so a swipe can start a reload.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(RefreshDispatcher(this, 1))
        // The first load runs with selectedDate still at 0.
        presenter.loadSessions(selectedDate)
    }

    fun showSesi(s: KalenderSesi) {
        sesi = s
        selectedDate = s.waktuMulai
        // Stops the pull-to-refresh spinner once fresh data is on screen.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        findViewById<TextView>(R.id.tvJudul).text = s.judul
        findViewById<TextView>(R.id.tvMapel).text = s.mapel
        findViewById<TextView>(R.id.tvNamaGuru).text = s.namaGuru
        // The start shows day, month, year and time. The end shows only hours and minutes, joined
        // with " - ".
        findViewById<TextView>(R.id.tvWaktu).text = AppUtils.formatDate(s.waktuMulai, "d MMM yyyy HH:mm") +
            " - " + AppUtils.formatDate(s.waktuSelesai, "HH:mm")
        findViewById<TextView>(R.id.tvDeskripsi).text = s.deskripsi
        findViewById<TextView>(R.id.tvLink).text = s.linkPertemuan
    }
}

/** Loads the session's detail for [KalenderSesiActivity]. */
class SesiDetailPresenter(val view: KalenderSesiActivity, val pertemuanKelasId: Long) {
    /**
     * The client is fetched once per presenter. Each load replaces its callback before sending.
     */
    val callbackHolder = ServiceLocator.apiClient()

    /** Reloads the session; [date] is the day the screen shows, kept by the screen for refreshes. */
    fun loadSessions(date: Long) {
        // The success result is expected to be a JSONObject. It is re-serialized to a string and
        // parsed by Gson into KalenderSesi.
        callbackHolder.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                view.showSesi(Gson().fromJson((result as JSONObject).toString(), KalenderSesi::class.java))
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                view.displayFailure(exception.message)
            }
        }
        try {
            ApiCaller(callbackHolder).getDetailSesiPertemuanKelompokMengajar(ApiConstants.GROUP_ID, pertemuanKelasId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
