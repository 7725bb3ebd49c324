/*
 * Pages the campus list in windows of 20 as the user scrolls. When the last row comes into view,
 * it moves the activity's index window forward and asks the activity to load again.
 */
package app.campus.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import logging.AppLogger

class CariKampusScrollListener(private val activity: CariKampusActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Skips while a page is still loading or after the last page, so reaching the bottom once
        // starts only one fetch.
        if (activity.isLoading || activity.isLastPage) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            if (layoutManager.findLastVisibleItemPosition() == activity.kampusList!!.size - 1) {
                AppLogger.logMessage("onScrolled: bottom")
                // Example: start 0 and end 20 become start 20 and end 40.
                activity.startIndex = activity.endIndex
                activity.endIndex = activity.startIndex + 20
                activity.filterOrNormal()
            }
        }
    }
}
