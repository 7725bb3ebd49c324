/*
 * Inflates activity_detail_channel with no parent and keeps the root as a plain View. At
 * construction it finds the channel image, name, subscriber count, subscribe button and subscribed
 * layout, the description and the video container.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Binding of activity_detail_channel: a teacher's channel, its follow state, description and videos. */
class ChannelDetailBinding private constructor(val root: View) {
    val imgUniversity: ImageView = root.findViewById(R.id.imgUniversity)
    val tvUniversityName: TextView = root.findViewById(R.id.tvUniversityName)
    val tvSubscriberCount: TextView = root.findViewById(R.id.tvSubscriberCount)
    val btnSubscribe: Button = root.findViewById(R.id.btnSubscribe)
    /**
     * btnSubscribe and layoutSubscribed are separate views, and nothing here keeps their
     * visibility in step.
     */
    val layoutSubscribed: LinearLayout = root.findViewById(R.id.layoutSubscribed)
    val tvDeskripsi: TextView = root.findViewById(R.id.tvDeskripsi)
    /**
     * lyVideo is a plain LinearLayout, so any video entries go in as child views, with no adapter
     * or recycling.
     */
    val lyVideo: LinearLayout = root.findViewById(R.id.lyVideo)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ChannelDetailBinding(inflater.inflate(R.layout.activity_detail_channel, null, false))
    }
}
