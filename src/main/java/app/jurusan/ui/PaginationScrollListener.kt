/*
 * Starts loading the next page as the user scrolls to the end of the list, using paging state kept
 * on CariJurusanActivity. isLoading blocks repeat triggers while a request runs. A list whose size
 * is not a multiple of 20, such as 45, or an empty list, never triggers another load.
 */
package app.jurusan.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class PaginationScrollListener(private val activity: CariJurusanActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isLoading) {
            // pages hold 20 items; load the next one once the last item is visible
            if (activity.jurusanList!!.size % 20 == 0 && activity.jurusanList!!.size != 0 && linearLayoutManager != null) {
                if (linearLayoutManager.findLastVisibleItemPosition() == activity.jurusanList!!.size - 1) {
                    // Set before loadJurusan so later scroll events skip this block until it is
                    // cleared; e.g. offset 20 becomes 40 and lastOffset keeps 20.
                    activity.isLoading = true
                    activity.lastOffset = activity.offset
                    activity.offset += 20
                    activity.loadJurusan()
                    activity.isLoadMore = true
                }
            }
        }
    }
}
