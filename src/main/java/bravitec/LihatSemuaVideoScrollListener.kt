/*
 * Pages more videos into LihatSemuaVideoActivity as the user scrolls. Each scroll event checks the
 * activity's shared isLoading, videos, offset and previousOffset state, and asks for another load
 * only at the end of a full page.
 */
package bravitec

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity

class LihatSemuaVideoScrollListener(private val activity: LihatSemuaVideoActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A layout manager of another type makes this cast throw ClassCastException.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isLoading) {
            // Load the next page of 20 once the last item of a full page is visible
            if (activity.videos.size % 20 == 0 && activity.videos.size != 0) if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == activity.videos.size - 1) {
                // Set before loading so that later scroll events skip this block until the
                // activity clears the flag.
                activity.isLoading = true
                activity.loadVideos()
                // For example, offset 20 becomes previousOffset 20 and offset 40.
                activity.previousOffset = activity.offset
                activity.offset = activity.previousOffset + 20
            }
        }
    }
}
