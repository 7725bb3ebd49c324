/*
 * Click handler for VelteVikActivity. Its integer action, fixed at construction, chooses between
 * handling the open dialog and opening the recent-view screen.
 */
package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.recentview.VelteVikRecentViewActivity

class RecentViewClickListener(activity: VelteVikActivity, action: Int) : View.OnClickListener {

    val action: Int = action
    val activity: VelteVikActivity = activity

    override fun onClick(view: View) {
        // action 0 replaces the open dialog with the incomplete-data popup. Any other value starts
        // VelteVikRecentViewActivity.
        when (action) {
            0 -> {
                // Cancelling first, even when dialog may be null, keeps the old dialog from
                // staying on screen behind the popup.
                activity.dialog?.cancel()
                activity.showIncompleteDataPopup()
            }

            else -> activity.startActivity(
                Intent(
                    activity,
                    VelteVikRecentViewActivity::class.java
                )
            )
        }
    }
}
