/*
 * Watches a list and, once the user scrolls to its bottom, moves the activity's paging window
 * forward and asks the presenter for that range. It does nothing while the activity reports it is
 * loading or on its last page.
 */
package app.belrezo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama.BelreZoActivity

class BelreZoScrollListener(private val activity: BelreZoActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        // Request the next 20 items once the last item is fully visible
        if (!activity.isLastPage && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == (activity.perusahaanList?.size ?: 1) - 1 && !activity.isLoading) {
            // The window slides by 20, so start 0 and end 20 become start 20 and end 40; a null
            // list counts as size 1, so the target position is 0.
            activity.startIndex = activity.endIndex
            activity.endIndex += 20
            activity.presenter?.loadPerusahaan(
                activity.sekolahId, activity.startIndex, activity.endIndex, activity.filter
            )
        }
    }
}
