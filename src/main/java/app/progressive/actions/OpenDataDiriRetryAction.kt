/*
 * Opens ProgressiveDataDiriActivity when invoked, behaving the same as OpenDataDiriAction, bound
 * to one ProgressiveActivity.
 */
package app.progressive.actions

import android.content.Intent
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity

/**
 * Open data diri ProgressiveDataDiriActivity
 */
class OpenDataDiriRetryAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        // The Intent carries no extras, so the opened screen cannot tell that this action started
        // it.
        activity.startActivity(Intent(activity,
            ProgressiveDataDiriActivity::class.java))
    }
}
