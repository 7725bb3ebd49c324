/*
 * Loads further referral pages as the list scrolls, using the activity's isLoading flag as the
 * guard that a fetch is in progress.
 */
package referral

import androidx.recyclerview.widget.LinearLayoutManager
import scroll.EndlessScrollListener as PaginationListener
import com.allevio.mobile.siswa.ui.notification.referral.ReferralListActivity

class ReferralPaginationListener(
    linearLayoutManager: LinearLayoutManager,
    val activity: ReferralListActivity
) : PaginationListener(linearLayoutManager) {

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMore() {
        activity.isLoading = true
        activity.page = activity.page+1

        val offset = activity.offset
        val total = activity.total
        // The request runs from offset to offset+5, capped at total. For example, offset 10 and
        // total 12 give 12, and total 20 gives 15.
        val nextPage = offset + 5
        val page = if (nextPage <= total) nextPage else total

        activity.presenter.loadReferrals(offset, page, "")
    }
}
