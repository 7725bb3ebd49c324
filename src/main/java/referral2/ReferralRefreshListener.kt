/*
 * On swipe-to-refresh, reloads the referral detail through the activity's presenter, skipping the
 * load when the activity has no referral id.
 */
package referral2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.ui.notification.referral.detail.ReferralDetailActivity

class ReferralRefreshListener(private val activity: ReferralDetailActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.referralId?.let { id ->
            activity.presenter.loadDetail(id)
        }

        // The spinner stops here at once, without waiting for loadDetail to finish.
        activity.binding.refresh.isRefreshing = false
    }
}
