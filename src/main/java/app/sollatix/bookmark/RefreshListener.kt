/*
 * Swipe-to-refresh handler shared by four list screens. The integer mode decides which screen
 * target is and how it reloads. Each branch casts target to one screen, resets or empties its list
 * state, and asks that screen's presenter to load again. If mode does not match target's actual
 * class, the cast throws ClassCastException.
 */
package app.sollatix.bookmark

import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.kelompok.invitation.KelompokInvitationActivity
import com.allevio.mobile.siswa.ui.notification.referral.ReferralListActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.recent.SubsRecentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val target: NetworkAwareActivity,
    private val mode: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // 0 is SollatixBookmarkActivity, 1 is KelompokInvitationActivity and 2 is
        // ReferralListActivity. Every other value, negatives included, goes to SubsRecentActivity.
        when (mode) {
            0 -> {
                val sollatixActivity = target as SollatixBookmarkActivity
                sollatixActivity.resetList()
                sollatixActivity.presenter.load(
                    sollatixActivity.start,
                    sollatixActivity.end, sollatixActivity.query
                )
            }

            1 -> {
                val referralInvitationActivity = target as KelompokInvitationActivity
                referralInvitationActivity.invitations.clear()
                referralInvitationActivity.adapter.notifyDataSetChanged()
                // The load arguments 0 and 10 are fixed here rather than read from the activity.
                referralInvitationActivity.presenter.load(0, 10)
            }

            2 -> {
                val referralHistoryActivity = target as ReferralListActivity
                // Offset and page are set back to 0 and 1 before the list is cleared and the load
                // starts, so loading begins again from the first page.
                referralHistoryActivity.offset = 0
                referralHistoryActivity.page = 1
                val referralAdapter = referralHistoryActivity.adapter
                referralAdapter.referrals.clear()
                referralAdapter.notifyDataSetChanged()
                referralHistoryActivity.presenter.load("")
            }

            else -> {
                val subscriptionActivity = target as SubsRecentActivity
                subscriptionActivity.offset = 0
                subscriptionActivity.page = 1
                // These !! operators throw NullPointerException if the adapter, its list, the
                // presenter or userId is still null.
                val subscriptionAdapter = subscriptionActivity.adapter!!
                val subscriptionList = subscriptionAdapter.subsList!!
                subscriptionList.clear()
                subscriptionAdapter.notifyDataSetChanged()
                subscriptionActivity.presenter!!.load(subscriptionActivity.userId!!)
            }
        }
    }
}
