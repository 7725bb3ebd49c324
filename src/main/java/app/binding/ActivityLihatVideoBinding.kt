/*
 * Inflates activity_lihat_video without a parent and resolves its WebView and six text views once,
 * at construction. The root is kept as a plain View, so no layout type is assumed and no root cast
 * can fail.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Binding of activity_lihat_video: the video page, its title, channel, followers and follow state. */
class ActivityLihatVideoBinding private constructor(val root: View) {
    val webView: WebView = root.findViewById(R.id.webView)
    val tvJudul: TextView = root.findViewById(R.id.tvJudul)
    val tvChannel: TextView = root.findViewById(R.id.tvChannel)
    val tvPengikut: TextView = root.findViewById(R.id.tvPengikut)
    /**
     * tvFollow and tvUnfollow are two distinct views, and both are looked up here.
     */
    val tvFollow: TextView = root.findViewById(R.id.tvFollow)
    val tvUnfollow: TextView = root.findViewById(R.id.tvUnfollow)
    val tvDeskripsi: TextView = root.findViewById(R.id.tvDeskripsi)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityLihatVideoBinding(inflater.inflate(R.layout.activity_lihat_video, null, false))
    }
}
