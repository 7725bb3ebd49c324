package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.R

/** Views of the semester book (activity_buku): its page container, story progress and tap halves. */
class ActivityBukuBinding(
    private val rootView: RelativeLayout,
    @JvmField val flPage: FrameLayout,
    @JvmField val fourthChild: View,
    @JvmField val reverse: View,
    @JvmField val skip: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The story progress view under its readable name. */
    val storiesProgress: View get() = fourthChild

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBukuBinding {
            val v = inflater.inflate(R.layout.activity_buku, null, false)
            return ActivityBukuBinding(v as RelativeLayout, v.findViewById(R.id.flPage), v.findViewById(R.id.storiesProgress),
                v.findViewById(R.id.reverse), v.findViewById(R.id.skip))
        }
    }
}
