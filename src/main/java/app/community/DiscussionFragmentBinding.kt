/*
 * Holds fragment_discussion's views exactly as the constructor receives them; it inflates and
 * looks up nothing itself.
 */
package app.community

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The views of fragment_discussion that DiscussionFragment keeps (searchInput is etSearch). */
class DiscussionFragmentBinding(
    val root: ConstraintLayout,
    val bHot: TextView,
    val bPopuler: TextView,
    val bSaya: LinearLayout,
    val bTerbaru: TextView,
    val bTopikSemua: TextView,
    val etSearch: EditText,
    val nestedScroll: NestedScrollView,
    val recyclerView: RecyclerView,
    val rvTopik: RecyclerView,
    val swipeRefresh: SwipeRefreshLayout,
) {
    /**
     * A getter, not a second field: it returns the same EditText each time, so text or listeners
     * set through either name act on one view.
     */
    val searchInput: EditText get() = etSearch
}
