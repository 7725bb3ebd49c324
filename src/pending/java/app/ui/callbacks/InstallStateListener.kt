package app.ui.callbacks

import app.logging.AppLogger
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.android.play.core.install.InstallState
import lm.a_2

class InstallStateListener(
    private val activity: DashboardActivity
) : a_2 {
    /**
     * State arrives as Any and is cast, so anything other than an InstallState throws.
     */
    override fun a(state: Any) {
        val installState = state as InstallState
        // States not matched below are ignored.
        when {
            installState.c() == 2 -> {
                val progress = installState.a()
                val size = installState.e()
                // Sizes are divided by 1,000,000 so the log shows megabytes.
                AppLogger.d("Downloading Update ${progress / 1_000_000}MB/${size / 1_000_000}MB")
            }
            installState.c() == 6 -> {
                activity.displayFailure("Update Canceled")
                activity.appUpdateManager.e(activity.appUpdateListener)
            }
            installState.c() == 11 -> {
                activity.displaySuccess("Update Downloaded")
                activity.appUpdateManager.b()
            }
            installState.c() == 4 -> {
                activity.appUpdateManager.e(activity.appUpdateListener)
            }
        }
    }
}
