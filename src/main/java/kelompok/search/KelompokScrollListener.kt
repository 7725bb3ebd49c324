/*
 * Loads more search results when the list is scrolled to its last item. It reads and updates the
 * activity's isRetrieving flag, kelompokList and offset, and hands the next range to the
 * presenter.
 */
package kelompok.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.kelompok.search.KelompokSearchActivity
import logging.AppLogger

class KelompokScrollListener(private val activity: KelompokSearchActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        
        if (activity.isRetrieving || (activity.kelompokList.size % 10 != 0 || activity.kelompokList.size == 0)) {
            // Skips while a load is running, when the list is empty, or when its size is not a
            // multiple of 10; for example, 13 items means the last page came back short.
            return
        }

        AppLogger.writer.info("isRetrieving: %s - size: %s", activity.isRetrieving, activity.kelompokList.size)
        
        // Fires only when the last item is visible; isRetrieving is set first, so later scroll
        // events do nothing until it is cleared.
        if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == activity.kelompokList.size - 1) {
            AppLogger.writer.info("load more")
            activity.isRetrieving = true
            val offOld = activity.offset
            // Offset moves ahead by 5: from offset 10 the call is load(10, 15, keyword) and offset
            // becomes 15.
            val offNew = offOld + 5
            activity.offset = offNew
            activity.presenter.load(offOld, offNew, activity.keyword)
        }
    }
}
