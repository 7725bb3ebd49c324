/*
 * Adds paging to a RecyclerView: every scroll event checks whether the activity is idle, whether
 * its item count is a multiple of 20, and whether the last item is visible. When all three hold,
 * it sets isLoadingMore and calls loadMore. For example, 40 loaded items with item 39 visible
 * trigger a load, while 35 items never do.
 */
package app.listeners2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity

/** Asks the activity for more items once the last item of a full page is visible. */
class LihatSemuaScrollListener : RecyclerView.OnScrollListener {

    val activity: LihatSemuaHasilCariActivity

    constructor(activity: LihatSemuaHasilCariActivity) : super() {
        this.activity = activity
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isLoadingMore && activity.currentItemCount() % 20 == 0) {
            if ((linearLayoutManager?.findLastVisibleItemPosition() == activity.currentItemCount() - 1)) {
                // The flag is set before loading, so later scroll events skip the check. This
                // listener never clears it.
                activity.isLoadingMore = true
                activity.loadMore()
            }
        }
    }

}
