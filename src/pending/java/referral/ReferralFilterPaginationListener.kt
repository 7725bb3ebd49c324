/*
 * Loads further filtered referral pages as the list scrolls, using the activity's isLoading flag
 * as the guard.
 */
package referral

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.PaginationListener
import com.allevio.mobile.siswa.ui.notification.referral.ReferralFilterActivity

class ReferralFilterPaginationListener(
        linearLayoutManager: LinearLayoutManager,
        val activity: ReferralFilterActivity
) : PaginationListener(linearLayoutManager) {

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMore() {
        activity.isLoading = true
        activity.page = activity.page+1

        val offset = activity.offset
        val total = activity.total
        val nextPage = offset + 5
        // The range is offset to offset+5, capped at total. For example, offset 5 and total 7 give
        // 7.
        val page = if (nextPage <= total) nextPage else total

        // Unlike ReferralPaginationListener, this passes the filter's nama as the third argument.
        activity.presenter.loadReferrals(offset, page, activity.filter.nama)
    }
}
