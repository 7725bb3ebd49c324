/*
 * Handles clicks on VelteVikActivity views and picks one of two destinations from the action code
 * fixed at construction. The dialog and launcher it uses belong to the activity.
 */
package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity

class ProgressiveClickListener(activity: VelteVikActivity, action: Int) : View.OnClickListener {

    val action: Int = action
    val activity: VelteVikActivity = activity

    override fun onClick(view: View) {
        // action 0 cancels the dialog, then opens ProgressiveActivity with mode 1 through
        // refreshSettingsLauncher, so its result returns here. Any other value starts
        // SekolahJalbevexActivity.
        when (action) {
            0 -> {
                // dialog is nullable; when it is null the cancel is skipped and the launch still
                // runs.
                activity.dialog?.cancel()
                // The null second argument means no launch options. The ModeKey extra, set to 1,
                // travels in the intent.
                activity.refreshSettingsLauncher
                    .launch(
                        Intent(activity, ProgressiveActivity::class.java)
                            .putExtra(
                                "com.allevio.mobile.siswa.ui.progressive.ModeKey",
                                1
                            ),
                        null
                    )
            }

            else -> activity.startActivity(
                Intent(
                    activity,
                    SekolahJalbevexActivity::class.java
                )
            )
        }
    }
}
