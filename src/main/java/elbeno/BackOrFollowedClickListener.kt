package elbeno

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity

class BackOrFollowedClickListener(activity: VelteVikActivity, action: Int) : View.OnClickListener {

    val action: Int = action
    val activity: VelteVikActivity = activity

    override fun onClick(view: View) {
        // action 0 behaves like a back press on the activity. Any other value starts
        // VelteVikFollowedActivity on top of it.
        when (action) {
            0 -> activity.onBackPressed()
            else -> activity.startActivity(
                Intent(
                    activity,
                    VelteVikFollowedActivity::class.java
                )
            )
        }
    }
}
