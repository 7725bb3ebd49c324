/*
 * On pull-to-refresh, reloads the sessions of the day the fragment currently shows.
 */
package kalender

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val fragment: KalenderSesiFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.loadSesi(fragment.date)
    }
}
