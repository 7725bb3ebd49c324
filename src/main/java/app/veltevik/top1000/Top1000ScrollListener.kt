/*
 * Starts paging from scroll events: when the list nears its end, the listener sets the activity's
 * isLoading flag and asks the activity's model to load more. The flag blocks repeated requests;
 * this listener only sets it, never clears it.
 */
package app.veltevik.top1000

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity

class Top1000ScrollListener(val activity: Top1000VelteVikActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any layout manager that is not a LinearLayoutManager makes this a no-op.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
            val totalItemCount = activity.model.items.size
            // With 20 model items, this fires when item 18 is the last fully visible one, or when
            // item 19 is at least partly visible. It counts the model's list, not the adapter's
            // item count.
            if ((lastVisibleItemPosition == totalItemCount - 2 || it.findLastVisibleItemPosition() == activity.model.items.size - 1) && !activity.isLoading) {
                activity.isLoading = true
                activity.model.loadMore()
            }
        }
    }
}
