/*
 * Inflates activity_list_sekolah with no parent and finds its swipe-refresh container, list and
 * empty view once, in the private constructor, so callers read plain fields afterwards.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R

/** View binding of activity_list_sekolah: a toolbar, a refreshable school list and its empty view. */
class ActivityListSekolahBinding private constructor(val root: LinearLayout) {
    /**
     * These lookups run during construction, which happens only inside inflate, so every field is
     * ready as soon as inflate returns.
     */
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyLayout: View = root.findViewById(R.id.emptyLayout)

    companion object {
        // @JvmStatic lets Java callers write ActivityListSekolahBinding.inflate(inflater) without
        // going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityListSekolahBinding =
            ActivityListSekolahBinding(inflater.inflate(R.layout.activity_list_sekolah, null, false) as LinearLayout)
    }
}
