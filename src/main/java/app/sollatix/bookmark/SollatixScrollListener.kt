/*
 * Loads the next five bookmark rows when the user scrolls to the last item of the list.
 */
package app.sollatix.bookmark

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity

class SollatixScrollListener(private val activity: SollatixBookmarkActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A further page is requested only when no load is running, the list is non-empty with a
        // size that is a multiple of 5, and the last row is visible. For example, 10 rows with row
        // 9 visible qualify.
        val llManager =
            recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isLoading && activity.sollatixList.size % 5 == 0 && activity.sollatixList.size != 0 &&
            llManager != null && llManager.findLastVisibleItemPosition() == activity.sollatixList.size - 1
        ) {
            AppLogger.log("load more")
            // isLoading is set before the request, so later scroll events don't start a second
            // load. The start and end values then shift, so 5..10 becomes 10..15.
            activity.isLoading = true
            activity.start = activity.end
            activity.end = activity.end + 5
            activity.presenter.load(
                activity.start,
                activity.end, activity.query
            )
        }
    }
}
