/*
 * Loads the next page of announcements as the list scrolls. It reads the loading flag from the
 * announcements activity and asks that activity's presenter for a window of at most five items
 * beyond the current offset.
 */
package announcement

import androidx.recyclerview.widget.LinearLayoutManager
import scroll.EndlessScrollListener as DismissDialogListener
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.PengumumanSemuaActivity

class AnnouncementScrollListener(layoutManager: LinearLayoutManager, activity: PengumumanSemuaActivity)
    : DismissDialogListener(layoutManager) {

    val activity: PengumumanSemuaActivity = activity

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMore() {
        val host = activity
        // The page number is advanced before the request is made.
        host.page = host.page + 1
        val start = host.offset
        val total = host.totalCount

        // The end index is capped at the total. Example: offset 10 with total 30 gives end 15;
        // offset 10 with total 13 gives end 13.
        val end = if (start + 5 <= total) start + 5 else total

        host.presenter.loadPengumumanPage(start, end, host.filterId)
    }
}
