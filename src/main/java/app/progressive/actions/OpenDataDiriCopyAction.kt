/*
 * Opens ProgressiveDataDiriActivity when invoked, exactly like OpenDataDiriAction, as a `() ->
 * Unit` bound to one ProgressiveActivity.
 */
package app.progressive.actions

import android.content.Intent
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity

/**
 * Open data diri ProgressiveDataDiriActivity
 */
class OpenDataDiriCopyAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        // The Intent carries no extras, so the started screen gets no data from this action.
        activity.startActivity(Intent(activity,
            ProgressiveDataDiriActivity::class.java))
    }
}
