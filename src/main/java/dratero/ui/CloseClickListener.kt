/*
 * Click handler for DrateRoActivity: kind 0 finishes it with RESULT_OK and a gotofeed extra of
 * true for its caller, and any other kind only cancels the dialog, if there is one.
 */
package dratero.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity

class CloseClickListener(val activity: DrateRoActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("gotofeed", true))
                activity.finish()
            }
            else -> {
                activity.dialog?.cancel()
            }
        }
    }
}
