package com.allevio.mobile.siswa.ui.gardevan.aplivecover

import app.clicks4.TaggedClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.refresh.RefreshHandler
import app.refresh.TokenCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLogger
import org.json.JSONObject

/**
 * AP Live cover of one session ("ap_preview", its gardevanId): title, speaker, status, overview.
 * Watching needs this device registered as the user's: app.refresh.TokenCallback compares the
 * push token with the registered one and calls continueWithToken (or presenter.updateToken first).
 * Its leaderboard is clicks.ClickDispatcher 6, its pull-to-refresh app.refresh.RefreshHandler 0, its
 * watch button app.clicks4.TaggedClickListener 7 and its back app.clicks4.ViewClickListener 4.
 */
class GardeVanCoverActivity : NetworkAwareActivity(), GardeVanCoverPresenter.CoverView {

    lateinit var presenter: GardeVanCoverPresenter
    override var gardeVanId = 0L
    var gardeVanPreview: GardeVanPreview? = null
    /** This device's push token once it is the user's registered device; null before. */
    var deviceId: String? = null
    /** The push token known so far, passed to each load. */
    var token = ""
    /** "Live" or "History": how the session was last opened. */
    var watchMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gardevan_cover)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.gardevan_title)
        findViewById<View>(R.id.ivBack).setOnClickListener(app.clicks4.ViewClickListener(this, 4))
        findViewById<View>(R.id.bLeaderboard).setOnClickListener(clicks.ClickDispatcher(this, 6))
        findViewById<View>(R.id.bTonton).setOnClickListener(TaggedClickListener(this, 7))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshHandler(this, 0))
        gardeVanId = intent.getLongExtra("ap_preview", 0L)
        presenter = GardeVanCoverPresenter(this, this)
        presenter.loadData(token)
    }

    override fun showPreview(preview: GardeVanPreview) {
        gardeVanPreview = preview
        findViewById<TextView>(R.id.tvJudul).text = preview.judul
        findViewById<TextView>(R.id.tvNarasumber).text = preview.narasumber
        findViewById<TextView>(R.id.tvStatus).text = preview.statusGardevan
        findViewById<TextView>(R.id.tvOverview).text = preview.overview
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun showUserDevice(result: JSONObject) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCallback(arrayOf(token), result, this))
        } catch (e: IllegalStateException) {
            // No Firebase app on this device: the push token can't be had, so watching stays off.
            AppLogger.logger.error(e)
        }
    }

    override fun continueWithToken(token: String) {
        this.token = token
        deviceId = token
        findViewById<Button>(R.id.bTonton).isEnabled = gardeVanPreview?.statusGardevan != "SOON"
    }

    fun showConfirmDialog(mode: String) {
        watchMode = mode
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun start(context: Context, gardevanId: Long) {
            context.startActivity(Intent(context, GardeVanCoverActivity::class.java).putExtra("ap_preview", gardevanId))
        }
    }

    object Starter {
        @JvmStatic
        fun start(context: Context, gardevanId: Long) = GardeVanCoverActivity.start(context, gardevanId)
    }
}
