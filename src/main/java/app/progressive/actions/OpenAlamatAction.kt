/*
 * Opens ProgressiveAlamatActivity when invoked; the function-object form lets callers pass it
 * anywhere a `() -> Unit` is expected.
 */
package app.progressive.actions

import android.content.Intent
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity

/**
 * Open alamat ProgressiveAlamatActivity
 */
class OpenAlamatAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        // The explicit Intent uses the bound activity both as context and as the activity that
        // starts the screen.
        activity.startActivity(Intent(activity,
            ProgressiveAlamatActivity::class.java))
    }
}
