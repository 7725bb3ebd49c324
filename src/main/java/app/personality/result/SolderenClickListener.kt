/*
 * Routes clicks from KepribadianHasilActivity to the solderen screens or back to the personality
 * potential screen. It follows KemampuanClickListener's pattern, using the isTesSolderenDone flag
 * and potential index 3.
 */
package app.personality.result

import android.content.Intent
import android.view.View

import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi.KepribadianPotensiActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity

/**
 * Action 0 opens SolderenHasilActivity once isTesSolderenDone is true, else
 * SolderenFunfactActivity; any other action opens KepribadianPotensiActivity at index 3.
 */
class SolderenClickListener(val activity: KepribadianHasilActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                // The flag is read on every click, so completing the test between taps switches
                // the target without rebinding the listener.
                if (activity.progressivePreferenceManager.isTesSolderenDone) {
                    val intent = Intent(activity, SolderenHasilActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, SolderenFunfactActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            else -> {
                val intent = Intent(activity, KepribadianPotensiActivity::class.java)
                // styleKepribadian is read at click time, so the extra carries the value the
                // activity holds when tapped.
                intent.putExtra("styleKepribadian", activity.styleKepribadian)
                intent.putExtra("indexKepribadian", 3)
                // Closes whatever sits above an existing KepribadianPotensiActivity in the task
                // instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }
}
