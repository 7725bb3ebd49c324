/*
 * Plays one teacher video in a web view and shows its title, channel, follower count, follow state
 * and description. onCreate enables JavaScript in the web view, reads the video id, points the
 * presenter's client callback at a handler, and then asks for the video's detail. The reply is
 * parsed into a VideoGuru and passed to showVideo, which fills the views and loads the video's
 * url. Full screen is tracked by isFullscreen: hideSystemUi hides the system bars, and
 * onBackPressed undoes full screen before it lets back leave the page.
 */
package com.allevio.mobile.siswa.ui.bravitec.lihatvideo

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.binding.ActivityLihatVideoBinding
import app.base.NetworkAwareActivity
import app.callbacks2.WebPermissionClient
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/**
 * BraviTec: one teacher video ("video_id", its kontenId) played in a web view, with its channel and
 * followers. The channel link is app.callbacks2.ClickHandler 0; follow and unfollow are app.ui.clicks
 * .ActionClickListener 1; full screen (app.clicks4.DispatchingClickListener 8) and share
 * (app.clicks4.ViewClickDispatcher 9) have no view on this plain page.
 */
class LihatVideoActivity : NetworkAwareActivity() {

    /** The video's loads; its client is the one the follow button answers on. */
    class Presenter(activity: LihatVideoActivity) {
        val session = UserPreferenceManager(activity)
        val callbackHolder = ServiceLocator.apiClient()
        val repository = LiferayApiService(callbackHolder)
    }

    lateinit var binding: ActivityLihatVideoBinding
    lateinit var presenter: Presenter
    var videoId = 0L
    var video: VideoGuru? = null
    var isFullscreen = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLihatVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar arrow goes through onBackPressed, so it too leaves full screen first.
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = WebPermissionClient(this)
        // Defaults to 0 when the extra is absent.
        videoId = intent.getLongExtra("video_id", 0L)
        presenter = Presenter(this)
        // The callback has to be set before loadVideoDetail is called so that the reply reaches
        // it.
        presenter.callbackHolder.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                showVideo(Gson().fromJson((result as JSONObject).toString(), VideoGuru::class.java))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                displayFailure(exception.message)
            }
        }
        presenter.repository.loadVideoDetail(videoId, presenter.session.userId)
    }

    fun showVideo(data: VideoGuru) {
        video = data
        binding.tvJudul.text = data.namaKonten
        binding.tvChannel.text = data.namaChannelGuru
        binding.tvChannel.setOnClickListener(app.callbacks2.ClickHandler(0, this, data))
        // A missing follower count shows as 0.
        binding.tvPengikut.text = getString(R.string.bravitec_pengikut, data.jumlahSubscribe ?: 0)
        // Only an explicit true counts as subscribed; null and false both show tvUnfollow and hide
        // tvFollow.
        val subscribed = data.isSubscribe == true
        binding.tvFollow.visibility = if (subscribed) View.VISIBLE else View.GONE
        binding.tvUnfollow.visibility = if (subscribed) View.GONE else View.VISIBLE
        binding.tvDeskripsi.text = data.deskripsiKonten
        // Both buttons get the same listener kind, built on the same video and binding.
        binding.tvFollow.setOnClickListener(app.ui.clicks.ActionClickListener(data, binding, this, 1))
        binding.tvUnfollow.setOnClickListener(app.ui.clicks.ActionClickListener(data, binding, this, 1))
        // Without a url the web view loads nothing.
        data.url?.let { binding.webView.loadUrl(it) }
    }

    /** Back first leaves full screen, as the full-screen hint says. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving full screen returns to portrait, shows the system bars again and lets the layout
        // fit inside them once more.
        if (isFullscreen) {
            isFullscreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
            WindowCompat.setDecorFitsSystemWindows(window, true)
        } else {
            super.onBackPressed()
        }
    }

    /** Full screen: hides the status and navigation bars. */
    fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            // Bars swiped into view show only briefly and then hide again, so full screen holds.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
