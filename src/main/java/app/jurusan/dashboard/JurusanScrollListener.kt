/*
 * Starts paging on the dashboard activity when the list has been scrolled to its last item. The
 * activity's isLoading flag is set before loadMore is called, so later scroll events do not start
 * a second load.
 */
package app.jurusan.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity

import timber.log.Timber

class JurusanScrollListener(private val activity: CariJurusanDashboardActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as LinearLayoutManager?
        // Load the next page once the last item of a full page of 20 is visible
        if (!activity.isLoading && activity.items.size % 20 == 0 && manager != null && manager.findLastVisibleItemPosition() == activity.items.size - 1) {
            Timber.d("onScrolled: bottom")
            activity.isLoading = true
            activity.loadMore()
        }
    }
}
