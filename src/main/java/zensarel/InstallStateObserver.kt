/*
 * Reacts to split-install session updates for the feature screen. It first works out a display
 * name for the session, then acts on the status. It can update the matching download bar, show
 * toasts, refresh the feature buttons once a module is installed, or ask the user for
 * confirmation. Only the two feature names the activity reports get a progress bar.
 */
package zensarel

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

class InstallStateObserver(private val activity: FiturActivity) : SplitInstallStateUpdatedListener {

    override fun onStateUpdate(state: SplitInstallSessionState) {
        val moduleState = state
        // Language-only sessions have no module names, so their languages are joined instead; en
        // and fr give "en - fr".
        val moduleName = if (moduleState.moduleNames().isNotEmpty()) {
            moduleState.moduleNames().first()
        } else {
            moduleState.languages().joinToString(" - ")
        }

        when (moduleState.status()) {
            // download progress
            2 -> {
                val total = moduleState.totalBytesToDownload()
                // The bars show a percentage of the raw byte counts, so a module under 1 MB still
                // shows progress.
                val downloadedPercent = (moduleState.bytesDownloaded() * 100 / total.coerceAtLeast(1)).toInt()

                when (moduleName) {
                    activity.getKomunitasFeatureName() -> {
                        activity.binding.progressKomunitas.isIndeterminate = false
                        activity.binding.progressKomunitas.max = 100
                        activity.binding.progressKomunitas.progress = downloadedPercent
                    }
                    activity.getDallabexFeatureName() -> {
                        activity.binding.progressDallabex.isIndeterminate = false
                        activity.binding.progressDallabex.max = 100
                        activity.binding.progressDallabex.progress = downloadedPercent
                    }
                }
                // The session id is stored even when the name matched neither bar.
                activity.pendingFeatureId = moduleState.sessionId()
            }

            // installing
            4 -> {
                val message = activity.getString(R.string.installing, moduleName)
                activity.showToast(message)
            }

            // installed
            5 -> {
                // Hides the progress indicator that was turned on when the install began, before
                // the buttons are redrawn for the new state.
                activity.updateProgressIndicator(moduleName, false)
                val message = activity.getString(R.string.installed, moduleName)
                activity.showToast(message)
                activity.refreshFeatureButtons()
            }

            // failed
            6 -> {
                val message = activity.getString(R.string.failed_install_module, moduleName)
                activity.showToast(message)
            }

            // handed to the manager together with the activity
            8 -> {
                // The activity receives the outcome of the dialog under request code 142.
                activity.manager.startConfirmationDialogForResult(moduleState, activity, 142)
            }

            else -> Unit
        }
    }
}
