package app.progressive.actions

import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity

/**
 * Open solderen hasil SolderenHasilActivity
 */
class OpenSolderenHasilAction (
    val activity: ProgressiveActivity
) : () -> Unit {

    /**
     * Opens the solderen result screen through its launcher, passing false as the flag.
     */
    override fun invoke() {
        SolderenHasilActivity.Launcher.start(activity, false)
    }
}
