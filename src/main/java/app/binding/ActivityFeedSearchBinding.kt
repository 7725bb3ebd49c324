/*
 * Inflates activity_feed_search with no parent and stores four children, each looked up by id once
 * as the object is built. Callers reach it only through the static inflate.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_feed_search: back button, search field and the results in a scroll view. */
class ActivityFeedSearchBinding private constructor(val root: LinearLayout) {
    val ivBack: View = root.findViewById(R.id.ivBack)
    val searchField: EditText = root.findViewById(R.id.searchField)
    val scrollView: NestedScrollView = root.findViewById(R.id.scrollView)
    /**
     * findViewById searches the whole subtree under root, so rvFeed is found even when nested
     * inside scrollView.
     */
    val rvFeed: RecyclerView = root.findViewById(R.id.rvFeed)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFeedSearchBinding =
            ActivityFeedSearchBinding(inflater.inflate(R.layout.activity_feed_search, null, false) as LinearLayout)
    }
}
