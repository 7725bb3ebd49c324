/*
 * Opens ProgressiveAlamatActivity when invoked, exactly like OpenAlamatAction, as a `() -> Unit`
 * bound to one ProgressiveActivity.
 */
package app.progressive.actions

import android.content.Intent
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity

/**
 * Open alamat ProgressiveAlamatActivity
 */
class OpenAlamatCopyAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        // The explicit Intent names the target class directly, so no extras or flags reach the
        // started screen.
        activity.startActivity(Intent(activity,
            ProgressiveAlamatActivity::class.java))
    }
}
