/*
 * Drives paged loading of school search results. On each scroll, if no load is running, the last
 * page has not been reached and the last school is fully visible, it moves the page window
 * forward. It then asks the presenter for the next slice with the current query, type and
 * category.
 */
package app.sekolah

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity

class SearchScrollListener(val activity: VelteVikSearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager?
        if (!activity.isLoading && layoutManager != null) {
            // Request the next 20 schools once the last item is fully visible
            if (layoutManager.findLastCompletelyVisibleItemPosition() == (activity.schools?.size ?: 1) - 1 && !activity.isLastPage) {
                // The window slides by 20, so 20–40 becomes 40–60.
                activity.pageStart = activity.pageEnd
                activity.pageEnd = activity.pageStart + 20
                activity.isLoadMore = true
                if (activity.presenter != null) {
                    activity.presenter!!.searchSchools(activity.searchQuery, activity.searchType, activity.searchCategory, activity.pageStart, activity.pageEnd)
                }
            }
        }
    }
}
