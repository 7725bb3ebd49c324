package retest

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity

/**
 * "Yes" of the interest test's retake dialog (clicks.ClickHandler 15): the button is disabled so
 * a second tap does nothing, the dialog closes and the test starts again from its language choice.
 */
class RetestConfirmListener(
    private val button: Button,
    private val dialog: Dialog,
    private val activity: SolderenHasilActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.isEnabled = false
        dialog.dismiss()
        activity.startActivity(Intent(activity, BahasaSolderenActivity::class.java))
    }
}
