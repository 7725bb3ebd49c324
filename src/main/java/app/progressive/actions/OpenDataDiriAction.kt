/*
 * Opens ProgressiveDataDiriActivity when invoked; the function-object form lets callers pass it
 * wherever a `() -> Unit` is expected.
 */
package app.progressive.actions

import android.content.Intent
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity

/**
 * Open data diri ProgressiveDataDiriActivity
 */
class OpenDataDiriAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        // The explicit Intent uses the bound activity as context and as the starter of the screen.
        activity.startActivity(Intent(activity,
            ProgressiveDataDiriActivity::class.java))
    }
}
