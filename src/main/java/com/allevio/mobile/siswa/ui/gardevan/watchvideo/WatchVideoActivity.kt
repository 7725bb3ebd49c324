package com.allevio.mobile.siswa.ui.gardevan.watchvideo

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.NetworkAwareActivity
import app.gardevan.GardeVanAnswersFragment
import app.polling.PollingFragment
import app.gardevan.quiz.QuizFragment
import app.gardevan.video.VideoLainnyaFragment
import app.polling.fragment.HasilPollingLiveFragment
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.google.android.youtube.player.YouTubePlayer
import com.google.gson.Gson
import config.ApiConstants
import databinding.ActivityWatchVideoBinding
import logging.AppLogger
import org.json.JSONObject
import videoplayer.VideoDataReceiver
import videoplayer.YouTubePlayerListener

/**
 * AP Live: watching one session ("ap_live_video", the GardeVanPreview; "device_id", this device's
 * registered push token). The video plays in the YouTube player; what the host pushes during the
 * session (polling, text, results) arrives through VideoDataReceiver as handleVideoData. Questions
 * open app.gardevan.quiz.QuizFragment (its option taps send the answer through app.gardevan.quiz.ClickHandler 0);
 * the retry, reload and dialog buttons of app.clicks4 ClickDispatcher2, ViewClickDispatcher,
 * ClickHandler, ClickHandler2 (kind 7) and ClickRouter (6) are on no view: the plain page has no error
 * state and shows no dialog (no file says which views they are). The
 * other sessions (app.gardevan.video.VideoLainnyaFragment) show below.
 */
class WatchVideoActivity : NetworkAwareActivity(), WatchVideoPresenter.WatchVideoView {

    lateinit var binding: ActivityWatchVideoBinding
    lateinit var presenter: WatchVideoPresenter
    var gardeVanPreview: GardeVanPreview? = null
    var deviceId: String? = null
    var dialog: Dialog? = null
    var chatAvailable = false
    var userInfo: JSONObject? = null
    var userLeaderboard: UserLeaderboard? = null
    private val receiver = VideoDataReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        gardeVanPreview = intent.getParcelableExtra("ap_live_video")
        deviceId = intent.getStringExtra("device_id")
        presenter = WatchVideoPresenter(this, this)
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_KONTEN), ContextCompat.RECEIVER_NOT_EXPORTED)
        gardeVanPreview?.let { show(it) }
        if (savedInstanceState == null) {
            val lainnya = VideoLainnyaFragment()
            lainnya.arguments = Bundle().apply {
                putLong("com.allevio.mobile.siswa.ui.gardevan.watchvideo.videolainnya.gardeVanIdKey", gardeVanPreview?.gardevanId ?: 0L)
            }
            supportFragmentManager.beginTransaction().replace(binding.flVideoLainnya.id, lainnya).commitNow()
        }
        checkChat()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    private fun show(preview: GardeVanPreview) {
        binding.tvJudul.text = preview.judul
        binding.tvOverview.text = preview.overview
        playVideo()
    }

    private fun playVideo() {
        val youtubeId = gardeVanPreview?.youtubeId ?: return
        binding.youtubePlayer.initialize(ApiConstants.API_KEY.toString(), object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                player.setPlayerStateChangeListener(YouTubePlayerListener(this@WatchVideoActivity))
                if (!wasRestored) player.loadVideo(youtubeId)
            }
        })
    }

    /** Asks whether the session's chat is open; the answer then loads the user's device. */
    private fun checkChat() {
        presenter.client.callback = ChatAvailabilityCallback(presenter)
        try {
            presenter.videoService.checkChatAvailability(gardeVanPreview?.gardevanId ?: 0L)
        } catch (e: Exception) {
            AppLogger.instance.error(e, "checkChatAvailability")
        }
    }

    /** Loads the session again (its video may have changed) and plays it. */
    fun reloadVideo() {
        presenter.client.callback = WatchVideoInfoCallback(presenter)
        try {
            presenter.videoService.fetchGardevanById(gardeVanPreview?.gardevanId ?: 0L)
        } catch (e: Exception) {
            AppLogger.instance.error(e, "fetchGardevanById")
        }
    }

    fun retry() = reloadVideo()

    /** Shows the whole description. */
    fun editDescription() {
        binding.tvOverview.maxLines = Int.MAX_VALUE
    }

    /**
     * What the host pushes during the session: {"status": "PERTANYAAN" or "HASIL", "data": the
     * content, whose "tipeKonten" is POLLING, SOAL or TEXT}, as app.gardevan.dialog
     * .GardevanDialogFragment.dispatchContent reads it. A question (PERTANYAAN of SOAL) opens
     * app.gardevan.quiz.QuizFragment.
     */
    fun handleVideoData(json: JSONObject) {
        val data = json.optJSONObject("data") ?: return
        val tipe = data.optString("tipeKonten")
        val fragment = when (json.optString("status")) {
            "PERTANYAAN" -> when (tipe) {
                "POLLING" -> PollingFragment(data)
                "SOAL" -> QuizFragment(data)
                "TEXT" -> {
                    binding.tvKonten.visibility = View.VISIBLE
                    binding.tvKonten.text = data.optString("konten")
                    null
                }
                else -> null
            }
            "HASIL" -> when (tipe) {
                "POLLING" -> HasilPollingLiveFragment()
                "SOAL" -> GardeVanAnswersFragment(data)
                else -> null
            }
            else -> null
        }
        if (fragment == null) {
            AppLogger.instance.i("handleVideoData: %s", json.toString())
            return
        }
        binding.tvKonten.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(binding.flKonten.id, fragment).commitNowAllowingStateLoss()
    }

    override fun onChatAvailable() {
        chatAvailable = true
        presenter.loadUserInfo(presenter.api.userId)
    }

    override fun onChatUnavailable() {
        chatAvailable = false
        presenter.loadUserInfo(presenter.api.userId)
    }

    override fun showInfo(json: JSONObject?) {
        if (json == null) return
        gardeVanPreview = Gson().fromJson(json.toString(), GardeVanPreview::class.java)
        show(gardeVanPreview!!)
    }

    override fun showUserInfo(json: JSONObject?) {
        userInfo = json
    }

    override fun showUserLeaderboard(user: UserLeaderboard) {
        userLeaderboard = user
    }

    companion object {
        /** The broadcast that carries the host's live content in its "data" extra. */
        const val ACTION_KONTEN = "com.allevio.mobile.siswa.GARDEVAN_KONTEN"
    }
}
