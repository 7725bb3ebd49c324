package retest

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import app.di.ServiceLocator
import app.jurusan.ui.LogResultCallback
import app.remote.RemoteApiClient
import app.ui.ProgressivePreferences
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
        // As the personality test's retake does, the test is reset first: its scores are cleared
        // (ulang-tes-riasec, with the user id as SolderenTesActivity sends it) and it starts at the first stage.
        ProgressivePreferences(activity).apply { beginEdit(); editor?.putInt("lastTesSolderenKey", 0); commit() }
        val client = ServiceLocator.apiClient()
        client.callback = LogResultCallback()
        try {
            RemoteApiClient(client).ulangTesRiasec(activity.userPreferenceManager.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.startActivity(Intent(activity, BahasaSolderenActivity::class.java))
    }
}
