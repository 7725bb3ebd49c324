/*
 * Requests the next page of kampus results when the user scrolls the list to its last loaded item.
 * It reads and writes the fragment's paging state directly: isLoading and endReached block the
 * request, offset and limit are passed to the searcher and then moved on, and isLoading stays true
 * until the fragment's displaySearchResults clears it.
 */
package velvevex

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class InfiniteScrollListener(
    val fragment: VelveVexFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(
            recyclerView,
            dx,
            dy
        )

        val layoutManager =
            recyclerView.layoutManager
                    as LinearLayoutManager?

        if (fragment.isLoading ||
            fragment.endReached ||
            layoutManager == null
        ) return

        val lastVisibleItem =
            layoutManager.findLastVisibleItemPosition()

        val totalItems =
            fragment.kampuses.size - 1

        // Fires only when the last loaded item is on screen; with 20 items loaded, position 19
        // must be visible.
        if (lastVisibleItem == totalItems) {

            Timber.d(
                "onScrolled: bottom"
            )

            // Set before the request so that later scroll events do not send the same search
            // again.
            fragment.isLoading = true

            fragment.searcher!!.search(
                fragment.searchFilter!!,
                fragment.withAds,
                fragment.offset,
                fragment.limit
            )

            // Makes displaySearchResults scroll to the last item that was already loaded once the
            // page arrives.
            fragment.scrollToNewItems = true

            // The next page starts where the requested one ended
            fragment.offset = fragment.limit

            // After sending offset 20 and limit 40, the next request uses 40 and 60.
            fragment.limit += 20
        }
    }
}
