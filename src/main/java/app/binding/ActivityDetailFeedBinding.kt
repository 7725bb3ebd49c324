/*
 * Inflates activity_detail_feed without a parent and resolves its eight child views once, in
 * declaration order, while the object is built. The private constructor leaves the companion's
 * inflate as the only way in.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.allevio.mobile.siswa.R

/** View binding of activity_detail_feed: one feed entry, its comment count and a scroll-to-top button. */
class ActivityDetailFeedBinding private constructor(val root: LinearLayout) {
    val scrollView: NestedScrollView = root.findViewById(R.id.scrollView)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvDate: TextView = root.findViewById(R.id.tvDate)
    val tvContent: TextView = root.findViewById(R.id.tvContent)
    /**
     * btnKomentar, btnShare and scrollTopButton are typed as plain View, so only View members such
     * as click listeners and visibility are available without a cast.
     */
    val btnKomentar: View = root.findViewById(R.id.btnKomentar)
    val tvKomentarCount: TextView = root.findViewById(R.id.tvKomentarCount)
    val btnShare: View = root.findViewById(R.id.btnShare)
    val scrollTopButton: View = root.findViewById(R.id.scrollTopButton)

    companion object {
        // Static for Java callers.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDetailFeedBinding =
            ActivityDetailFeedBinding(inflater.inflate(R.layout.activity_detail_feed, null, false) as LinearLayout)
    }
}
