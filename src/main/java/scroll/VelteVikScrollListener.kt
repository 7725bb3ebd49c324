/*
 * Loads followed schools page by page while the user scrolls. On each scroll event it checks
 * whether the last item is fully visible; if the end has not been reached, it widens the
 * activity's offset and page size and asks the fetcher for the new range. All paging state lives
 * on the activity.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity

class VelteVikScrollListener(
    val activity: VelteVikFollowedActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()

            // When the list is null its size counts as 1, so only position 0 can count as the last
            // item.
            val sekolahSize = activity.sekolahList?.size ?: 1

            // Example: with 20 items and position 19 fully visible, this is true; with pageSize
            // 20, offset becomes 20 and pageSize becomes 40.
            val isLastPost = lastVisibleItemPos == (sekolahSize - 1)

            // Request the next page of 20 once the last item is fully visible and the page
            // asked for last has arrived
            if (isLastPost && !activity.endReached && sekolahSize >= activity.pageSize) {
                activity.apply {
                    offset = pageSize
                    pageSize += 20

                    fetcher?.loadFollowedSekolah(
                        offset,
                        pageSize
                    )
                }
            }
        }
    }
}
