package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import views.ViewFinder

/**
 * Binding of fragment_feed_list, the paged list of each Info Pintar tab (the feed fragments). The
 * scroll view, refresh layout and empty view go by two names at the call sites.
 */
class FeedBinding(
    val root: SwipeRefreshLayout,
    val nestedScrollView: NestedScrollView,
    val recyclerView: RecyclerView,
    val emptyLayout: LinearLayout,
    val emptyText: TextView,
) {
    val swipeRefresh: SwipeRefreshLayout get() = root
    val refreshLayout: SwipeRefreshLayout get() = root
    val scrollView: NestedScrollView get() = nestedScrollView
    val emptyView: LinearLayout get() = emptyLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FeedBinding {
            val view = inflater.inflate(R.layout.fragment_feed_list, parent, false)
            return FeedBinding(
                view as SwipeRefreshLayout,
                ViewFinder.findChildViewById(R.id.nestedScrollView, view) as NestedScrollView,
                ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView,
                ViewFinder.findChildViewById(R.id.emptyLayout, view) as LinearLayout,
                ViewFinder.findChildViewById(R.id.emptyText, view) as TextView,
            )
        }
    }
}
