/*
 * Tracks a flexible update's install state for DashboardActivity. It logs download progress, tells
 * the user when the update is cancelled or downloaded, and unregisters the activity's update
 * listener once the flow ends.
 */
package app.ui.callbacks

import logging.AppLogger
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(
    private val activity: DashboardActivity
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        val installState = state
        when {
            installState.installStatus() == 2 -> {
                val progress = installState.bytesDownloaded()
                val size = installState.totalBytesToDownload()
                // Integer division gives whole megabytes, so 2_500_000 of 10_000_000 bytes logs
                // 2MB/10MB.
                AppLogger.d("Downloading Update ${progress / 1_000_000}MB/${size / 1_000_000}MB")
            }
            installState.installStatus() == 6 -> {
                activity.displayFailure("Update Canceled")
                activity.appUpdateManager.unregisterListener(activity.appUpdateListener)
            }
            installState.installStatus() == 11 -> {
                activity.displaySuccess("Update Downloaded")
                // completeUpdate asks the update manager to install the downloaded update;
                // statuses not matched here are ignored.
                activity.appUpdateManager.completeUpdate()
            }
            installState.installStatus() == 4 -> {
                activity.appUpdateManager.unregisterListener(activity.appUpdateListener)
            }
        }
    }
}
