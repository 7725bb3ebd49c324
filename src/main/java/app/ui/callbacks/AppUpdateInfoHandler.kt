/*
 * Handles an app-update check result for DashboardActivity. When an update can run as a flexible
 * one, it starts that flow; otherwise it stops listening for install progress. Either way it logs
 * the outcome to analytics under one event name, with "is updated" set to "No" or "Yes".
 */
package app.ui.callbacks

import android.content.IntentSender
import app.analytics.AnalyticsTracker
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class AppUpdateInfoHandler(private val activity: DashboardActivity) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val appUpdateInfo = result as AppUpdateInfo
        when {
            // Both must hold: availability equals 2 and the info allows a FLEXIBLE update.
            appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)) -> {
                AnalyticsTracker.provider.getInstance(activity.application)
                    .trackEventWithPayload("install last update", hashMapOf<String, Any>("is updated" to "No"))
                try {
                    // The activity receives its result under request code 111; a
                    // SendIntentException is only printed and the flow does not start.
                    activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 111)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
            else -> {
                AnalyticsTracker.provider.getInstance(activity.application)
                    .trackEventWithPayload("install last update", hashMapOf<String, Any>("is updated" to "Yes"))
                activity.appUpdateManager.unregisterListener(activity.appUpdateListener)
            }
        }
    }
}
