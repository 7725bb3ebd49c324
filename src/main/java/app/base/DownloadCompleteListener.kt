package app.base

import android.app.AlertDialog
import android.view.View

/**
 * The button of the "download finished" dialog: kind 0 closes the dialog and opens the module
 * that was just installed.
 */
class DownloadCompleteListener(
    val dialog: AlertDialog,
    val module: String,
    val activity: ModuleInstallActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (kind == 0) {
            activity.openModuleDeepLink(module)
        }
    }
}
