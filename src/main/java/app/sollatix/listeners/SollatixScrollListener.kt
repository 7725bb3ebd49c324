/*
 * Pages the Sollatix search results in steps of 5 while the list scrolls. Once the last loaded
 * item is visible, the list size is a nonzero multiple of 5 and no load is running, it marks
 * loading and moves the index window forward by 5. It then asks the filter presenter for that
 * page, using the current keyword and filters. isLoading is not cleared here.
 */
package app.sollatix.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import timber.log.Timber

class SollatixScrollListener(val activity: SollatixSearchActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // If a layout manager of another type is set, this cast throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        // Loads the next page of 5 once the last item of a full page is visible
        if (!activity.isLoading && activity.sollatixList.size % 5 == 0 && activity.sollatixList.size != 0) {
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == activity.sollatixList.size - 1) {
                Timber.d("load more")
                // The flag is set before the request, so further scroll events do not ask for the
                // same page again.
                activity.isLoading = true
                // For example, a window of 5 to 10 becomes 10 to 15.
                activity.startIndex = activity.endIndex
                activity.endIndex += 5
                activity.filterPresenter.loadSollatix(
                    activity.startIndex,
                    activity.endIndex,
                    activity.keyword,
                    activity.primaryFilter,
                    activity.secondaryFilter,
                    activity.filterFlag
                )
            }
        }
    }
}
