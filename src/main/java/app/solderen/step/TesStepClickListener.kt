/*
 * Click handler for a test step that opens SolderenTesActivity for the next step and carries over
 * the TES_BAHASA extra. How it launches depends on a boolean extra in the host's intent. When the
 * extra is set, it goes through the host's launcher and forwards the flag under a different key.
 * Otherwise it starts the activity directly and finishes the host.
 */
package app.solderen.step

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity

/**
 * step is the current step, and the next screen receives step + 1, so step 2 opens tesStep 3.
 */
class TesStepClickListener(
    private val activity: SolderenStepActivity,
    private val step: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.intent.getBooleanExtra(
                "com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.fromDallabex",
                false
            )
        ) {
            val bahasaTes = activity.intent.getStringExtra("TES_BAHASA")
            // On this path the host is not finished, unlike the else branch.
            activity.launcher.launch(
                Intent(activity, SolderenTesActivity::class.java).apply {
                    putExtra("TES_BAHASA", bahasaTes)
                    putExtra("tesStep", step + 1)
                    putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.fromDallabex", true)
                }
            )
        } else {
            val bahasaTes = activity.intent.getStringExtra("TES_BAHASA")
            activity.startActivity(
                Intent(activity, SolderenTesActivity::class.java).apply {
                    putExtra("TES_BAHASA", bahasaTes)
                    putExtra("tesStep", step + 1)
                }
            )
            // Finishing here removes the step screen from the task, so Back from the test does not
            // return to it.
            activity.finish()
        }
    }
}
