/*
 * Turns Play Core split-install session updates into UI on a single ModuleInstallActivity. While
 * downloading, it shows a percentage in the text and progress bar and stores the session id. While
 * installing, it swaps in a progress dialog that names the module. On success it shows the
 * completion dialog for the community module, or first loads a fixed list of native libraries for
 * the other module. A failure shows an error, and a confirmation request is passed to Play's
 * dialog. The other statuses are only logged.
 */
package app.base

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import timber.log.Timber

class ModuleInstallListener(
    val activity: ModuleInstallActivity
) : SplitInstallStateUpdatedListener {

    override fun onStateUpdate(state: SplitInstallSessionState) {
        // The label is the first module name, or all languages joined with " - " when there are no
        // module names.
        val module = if (state.moduleNames().isNotEmpty()) {
            state.moduleNames().first()
        } else {
            state.languages().joinToString(" - ")
        }
        when (state.status()) {
            SplitInstallSessionStatus.UNKNOWN -> Timber.d("Install Module: UNKNOWN")
            SplitInstallSessionStatus.PENDING -> Timber.d("Install Module: PENDING")
            SplitInstallSessionStatus.DOWNLOADING -> {
                Timber.d("Install Module: DOWNLOADING")
                // The percentage is computed from the raw byte counts. For example, 45,500,000 and
                // 12,900,000 are shown as 28%.
                val prosesMb = state.bytesDownloaded().toFloat() / state.totalBytesToDownload().toFloat() * 100
                // toInt truncates the percentage, so 28.7 is shown as 28%.
                activity.installBinding.progressText.text = "${prosesMb.toInt()}%"
                activity.installBinding.progressBar.isIndeterminate = false
                // The bar shows the same percentage as the text.
                activity.installBinding.progressBar.max = 100
                activity.installBinding.progressBar.progress = prosesMb.toInt()
                // The session id is stored on the activity, and only DOWNLOADING updates set it.
                activity.installSessionId = state.sessionId()
            }
            SplitInstallSessionStatus.DOWNLOADED -> {
                Timber.d("Install Module: DOWNLOADED")
            }
            SplitInstallSessionStatus.INSTALLING -> {
                Timber.d("Install Module: INSTALLING")
                // The activity's current progress dialog is dismissed before the install message
                // is shown, so the new dialog takes its place instead of stacking on top.
                activity.progressDialog?.dismiss()
                activity.showProgressDialog("Sedang menginstall modul $module" +
                        "\nTunggu sebentar yaa")
            }
            SplitInstallSessionStatus.INSTALLED -> {
                Timber.d("Install Module: INSTALLED")
                activity.progressDialog?.dismiss()
                activity.dismissProgressDialog()
                // Only the label is compared, which is the first module name. A session made only
                // of languages matches neither branch, so it just closes the progress dialogs.
                if (module == activity.komunitasModuleName) {
                    val moduleName = activity.komunitasModuleName
                    activity.showDownloadCompleteDialog("Selamat menjelajahi Komunitas Pintar!",
                        moduleName)
                } else if (module == activity.dallabexModuleName) {
                    // These library names go to loadModule in this fixed order, and all of them
                    // load before the completion dialog appears.
                    activity.loadModule("crypto_sb")
                    activity.loadModule("ssl_sb")
                    activity.loadModule("sodium")
                    activity.loadModule("zoombase_crypto_shared")
                    activity.loadModule("c++_shared")
                    activity.loadModule("zlib")
                    activity.loadModule("zoom_util")
                    activity.loadModule("cmmlib")
                    activity.loadModule("viper")
                    activity.loadModule("nydus")
                    activity.loadModule("mcm")
                    activity.loadModule("zBridge")
                    activity.loadModule("zSdkCore")
                    activity.loadModule("cares")
                    activity.loadModule("zoom_tp")
                    activity.loadModule("zmNotiEcies")
                    activity.loadModule("zWebService")
                    activity.loadModule("zlt")
                    val moduleName = activity.dallabexModuleName
                    activity.showDownloadCompleteDialog("Selamat menjelajahi Dallabex Pintar!",
                        moduleName)
                }
            }
            SplitInstallSessionStatus.FAILED -> {
                Timber.d("Install Module: FAILED")
                activity.progressDialog?.dismiss()
                val message = "Gagal menginstall modul $module"
                // The failure message shows only the module label. No error code from the state is
                // passed on.
                activity.displayFailure(message)
            }
            SplitInstallSessionStatus.CANCELED -> Timber.d("Install Module: CANCELED")
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                Timber.d("Install Module: REQUIRES_USER_CONFIRMATION")
                // The download waits until the user answers Play's confirmation dialog. The answer
                // comes back to the activity's onActivityResult under CONFIRMATION_REQUEST_CODE.
                activity.moduleManager.startConfirmationDialogForResult(state, activity, CONFIRMATION_REQUEST_CODE)
            }
            SplitInstallSessionStatus.CANCELING -> Timber.d("Install Module: CANCELING")
        }
    }

    companion object {
        /** Request code of the Play confirmation dialog for large downloads. */
        const val CONFIRMATION_REQUEST_CODE = 1001
    }
}
