package videoplayer

import android.view.View
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.google.android.youtube.player.YouTubePlayer

/**
 * Only switches the loader: loading and an ad show it, the video's start hides it.
 */
class YouTubePlayerListener(private val activity: WatchVideoActivity) : YouTubePlayer.PlayerStateChangeListener {

    override fun onLoading() {
        activity.binding.loader.visibility = View.VISIBLE
    }

    override fun onVideoStarted() {
        activity.binding.loader.visibility = View.GONE
    }

    override fun onAdStarted() {
        activity.binding.loader.visibility = View.VISIBLE
    }
}
