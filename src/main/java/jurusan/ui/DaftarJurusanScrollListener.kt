/*
 * Drives paging for the department list. On each scroll it checks three things: no load is in
 * flight, the last list item is on screen, and the end has not been reached. When all hold, it
 * flags the activity as loading, asks the presenter for the start..end range and then moves that
 * window forward.
 */
package jurusan.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity

class DaftarJurusanScrollListener(private val activity: DaftarJurusanActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!activity.isLoading) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            // Request the next page of 20 items once the last item is visible
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == activity.jurusanList.size - 1 && !activity.isEndReached) {
                // The flag is set before the request so that later scroll events skip this block
                // until isLoading is cleared again.
                activity.isLoading = true
                activity.presenter!!.load(activity.keyword, activity.category, activity.start, activity.end)
                // The request above uses the current window, and the window then shifts, so 0..20
                // becomes 20..40 for the next call.
                activity.start = activity.end
                activity.end += 20
            }
        }
    }
}
