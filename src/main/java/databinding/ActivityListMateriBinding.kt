/*
 * Inflates activity_list_materi without a parent and wraps its LinearLayout root with the search
 * field, skeleton placeholder and material list found under it. The constructor is public, so
 * callers can also build the binding from views they already hold.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.R
import com.faltenreich.skeletonlayout.SkeletonLayout

/** Views of a subject's material list (activity_list_materi), looked up by ListMateriActivity. */
class ActivityListMateriBinding(
    private val rootView: LinearLayout,
    @JvmField val etSearch: EditText,
    @JvmField val lySkeleton: SkeletonLayout,
    @JvmField val rvMateri: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityListMateriBinding {
            // With a null parent no layout params can be made, so the root's own layout_
            // attributes go unused until it is attached.
            val v = inflater.inflate(R.layout.activity_list_materi, null, false)
            return ActivityListMateriBinding(v as LinearLayout, v.findViewById(R.id.etSearch),
                v.findViewById(R.id.lySkeleton), v.findViewById(R.id.rvMateri))
        }
    }
}
