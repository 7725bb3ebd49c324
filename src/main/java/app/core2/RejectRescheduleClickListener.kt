/*
 * Confirm-button handler for the reject dialog: it dismisses the dialog and starts the activity
 * named by class string, passing the transaction id and a reject-reschedule flag as extras.
 */
package app.core2

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity

internal class RejectRescheduleClickListener(
    private val dialog: AlertDialog,
    private val context: NetworkAwareActivity,
    private val transactionId: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        try {
            val intent = Intent()
            intent.putExtra("batalkonseling.TransactionId", transactionId)
            intent.putExtra("batalkonseling.IsTolakReschedule", true)
            // Addressing the target by package and class strings means a missing class only
            // surfaces when startActivity throws, which the catch below handles.
            intent.setClassName(
                "com.allevio.mobile.siswa",
                "com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling.BatalkanDallabexActivity"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            // Fallback: open DashboardActivity with a deeplink-error flag; CLEAR_TOP finishes any
            // activities above an existing dashboard instance.
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("com.allevio.mobile.siswa.ui.dashboard.ERROR_DEEPLINK_KONSELOR", true)
            context.startActivity(intent)
        }
    }
}
