/*
 * Loads further Perusahaan pages when the list is scrolled to its end. It reads and updates paging
 * state held on SekolahDudiActivity and calls the activity's presenter. Nothing happens while the
 * activity reports a load in progress or the last page.
 */
package app.listing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiActivity

class DudiScrollListener(private val activity: SekolahDudiActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isLoading) {
            if (layoutManager != null) {
                // Fires only when the last fully visible row is the final list entry; when the
                // list is null, the row is compared against position 0.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == (activity.perusahaanList?.size ?: 1) - 1) {
                    if (!activity.isLastPage) {
                        // Load the next page of 20 items
                        activity.insertStart = activity.pageSize
                        activity.pageSize += 20
                        activity.presenter?.loadPerusahaan(
                            activity.sekolahId,
                            activity.insertStart,
                            activity.pageSize,
                            activity.nearbyOnly
                        )
                    }
                }
            }
        }
    }
}
