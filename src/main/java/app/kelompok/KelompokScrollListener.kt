/*
 * Loads the next page of five entries into KelompokActivity when its list is scrolled to the last
 * row.
 */
package app.kelompok

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger
import com.allevio.mobile.siswa.ui.kelompok.KelompokActivity

internal class KelompokScrollListener(private val activity: KelompokActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        // this if statement ensures that we retrieve consecutive data
        if (!activity.isRetrieving && activity.siswaList.size % 5 == 0 && activity.siswaList.size != 0) {
            // Here no load is running and the list holds a nonzero multiple of five; a size such
            // as 12, as after a short page, stops any further loads.
            AppLogger.d("isRetrieving: %s - size: %s", activity.isRetrieving, activity.siswaList.size)
            if (layoutManager != null
                && layoutManager.findLastVisibleItemPosition() == activity.siswaList.size - 1
            ) {
                AppLogger.d("load more")
                // Set first so later scroll events skip; for example, offset 10 requests
                // getList(10, 15) and leaves offset at 15.
                activity.isRetrieving = true
                val start: Int = activity.offset
                activity.offset += 5
                val end: Int = activity.offset
                activity.siswaPresenter.getList(start, end)
            }
        }
    }
}
