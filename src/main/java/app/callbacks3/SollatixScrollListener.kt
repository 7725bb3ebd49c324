/*
 * Pages a list by watching scrolls: when the last item becomes visible and the list holds a whole
 * number of 5-item pages, it asks the presenter for the next page.
 */
package app.callbacks3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import logging.AppLogger

class SollatixScrollListener(
    val activity: SollatixActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

        // pages hold 5 items; only a full last page can have more after it
        if (!activity.isLoading && activity.items.size % 5 == 0 && activity.items.size != 0 && layoutManager != null) {
            val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition == activity.items.size - 1) {
                AppLogger.tree.debug("load more")
                // isLoading is set before the request, so further scroll events do not send
                // duplicate loads.
                activity.isLoading = true
                activity.previousOffset = activity.offset
                // The offset advances one page. For example, offset 10 makes previousOffset 10 and
                // offset 15.
                activity.offset += 5

                activity.canLoadMore = false
                activity.filterPresenter.loadSollatix(
                    activity.previousOffset, activity.offset, activity.keyword,
                    activity.kategori, activity.lokasi, activity.isFree
                )
            }
        }
    }

}
