/*
 * Starts VerifikasiActivity through its VerifikasiLauncher with the "smsAp" argument, as a `() ->
 * Unit` bound to one ProgressiveActivity.
 */
package app.progressive.actions

import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity

/**
 * Verify sms
 */
class VerifySmsAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    override fun invoke() {
        VerifikasiActivity.VerifikasiLauncher.start(activity,
            "smsAp")
    }
}
