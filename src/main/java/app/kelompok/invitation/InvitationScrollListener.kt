/*
 * Triggers the next page load of invitations once the list is scrolled to its last item. It reads
 * and updates isRetrieving, items, offset and presenter on KelompokInvitationActivity.
 */
package app.kelompok.invitation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.kelompok.invitation.KelompokInvitationActivity
import logging.AppLogger

class InvitationScrollListener(private val activity: KelompokInvitationActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!activity.isRetrieving && activity.items.size.rem(10) == 0 && activity.items.size != 0) {
            AppLogger.d("isRetrieving: %s - size: %s",
                    activity.isRetrieving,
                    activity.items.size)

            if (layoutManager != null)
                if (layoutManager.findLastVisibleItemPosition() == activity.items.size - 1) {
                    AppLogger.d("load more")

                    activity.isRetrieving = true
                    // With offset 10, offset becomes 20 and loadMore(10, 20) is called.
                    activity.offset = activity.offset + 10
                    activity.presenter.loadMore(activity.offset - 10, activity.offset)
                }
        }
    }
}
