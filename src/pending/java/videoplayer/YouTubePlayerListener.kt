package videoplayer

import android.view.View
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.google.android.youtube.player.a_2

/**
 * Only switches the loader: a and c show it, b hides it.
 */
class YouTubePlayerListener(private val activity: WatchVideoActivity) : a_2.b_2 {

    override fun a() {
        activity.binding.loader.visibility = View.VISIBLE
    }

    override fun b() {
        activity.binding.loader.visibility = View.GONE
    }

    override fun c() {
        activity.binding.loader.visibility = View.VISIBLE
    }
}
