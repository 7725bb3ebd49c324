/*
 * Inflates activity_watch_video and resolves the player view, its progress bar, the title,
 * overview and content text views, and two frame containers. All of them are properties set during
 * construction. The root is kept as a plain View, and inflate, with no parent, is the only
 * factory.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.google.android.youtube.player.YouTubePlayerView

/** Binding of activity_watch_video: the player and its loader, title, description, live content. */
class ActivityWatchVideoBinding private constructor(val root: View) {
    val youtubePlayer: YouTubePlayerView = root.findViewById(R.id.youtubePlayer)
    val loader: ProgressBar = root.findViewById(R.id.loader)
    val tvJudul: TextView = root.findViewById(R.id.tvJudul)
    val tvOverview: TextView = root.findViewById(R.id.tvOverview)
    val tvKonten: TextView = root.findViewById(R.id.tvKonten)
    val flKonten: FrameLayout = root.findViewById(R.id.flKonten)
    val flVideoLainnya: FrameLayout = root.findViewById(R.id.flVideoLainnya)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWatchVideoBinding(inflater.inflate(R.layout.activity_watch_video, null, false))
    }
}
