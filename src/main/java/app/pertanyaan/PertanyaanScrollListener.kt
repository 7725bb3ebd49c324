/*
 * Starts loading the next page of questions when the list reaches its last item, using loading and
 * offset fields that the activity owns.
 */
package app.pertanyaan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity

class PertanyaanScrollListener(val activity: DaftarPertanyaanActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Throws ClassCastException if the list uses another layout manager.
        val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Load the next page of 20 once the last item of a full page is visible
        if (!activity.isLoading && activity.items.size % 20 == 0 && activity.items.size != 0 && linearLayoutManager.findLastVisibleItemPosition() == activity.items.size - 1) {
            // Set first so that further scroll events wait; with 40 items and position 39 visible
            // this fires, but with 35 items it never does.
            activity.isLoading = true
            activity.fetchQuestions(activity.listType)
            activity.lastOffset = activity.offset
            activity.offset += 20
        }
    }
}
