/*
 * Handles a click on a VelteVikActivity view. The action code given at construction chooses
 * between closing the dialog with a registration-progress recheck and opening
 * VelteVikFollowedActivity.
 */
package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity
import timber.log.Timber

class VerificationClickListener(activity: VelteVikActivity, action: Int) : View.OnClickListener {

    val action: Int = action
    val activity: VelteVikActivity = activity

    override fun onClick(view: View) {
        when (action) {
            // action 0 cancels the dialog and then rechecks registration progress. Any other value
            // starts VelteVikFollowedActivity, the same target as
            // BackOrFollowedClickListener.
            0 -> {
                activity.dialog?.cancel()
                activity.checkRegistrationProgress()
                // This debug line is written after both steps, whether or not a dialog was open.
                Timber.d("isVerificationDone: dialog must be closed")
            }

            else -> activity.startActivity(
                Intent(
                    activity,
                    VelteVikFollowedActivity::class.java
                )
            )
        }
    }
}
