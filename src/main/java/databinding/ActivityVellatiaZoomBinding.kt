package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.allevio.mobile.siswa.R

/** Binding of activity_vellatia_zoom: the picture pager, its "n / total" counter and its previous/next buttons. */
class ActivityVellatiaZoomBinding private constructor(val root: View) {
    val vpVellatia: ViewPager = root.findViewById(R.id.vpVellatia)
    /** The same pager, under the name dorveno.ActionClickListener 12 reads. */
    val viewPager: ViewPager get() = vpVellatia
    val tvMessage: TextView = root.findViewById(R.id.tvMessage)
    val ivPrev: View = root.findViewById(R.id.ivPrev)
    val ivNext: View = root.findViewById(R.id.ivNext)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityVellatiaZoomBinding(inflater.inflate(R.layout.activity_vellatia_zoom, null, false))
    }
}
