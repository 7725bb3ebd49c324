package app.ui.callbacks

import android.content.IntentSender
import androidx.datastore.preferences.protobuf.i_2
import app.analytics.AnalyticsTracker
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity

class AppUpdateInfoHandler(private val activity: DashboardActivity) : Function1<em.a_2, Unit> {
    override fun invoke(appUpdateInfo: em.a_2) {
        when {
            appUpdateInfo.a == 2 && appUpdateInfo.a(em.c_2.c()) != null -> {
                i_2.h(
                    "is updated",
                    "No",
                    AnalyticsTracker.getInstance(activity.application),
                    "install last update"
                )
                // The analytics event is logged first, so it is recorded even when sending the
                // intent fails. That failure is only printed.
                try {
                    activity.appUpdateManager.d(appUpdateInfo, activity)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Every case not matched above is recorded as "Yes" for "is updated".
                i_2.h(
                    "is updated",
                    "Yes",
                    AnalyticsTracker.getInstance(activity.application),
                    "install last update"
                )
                activity.appUpdateManager.e(activity.appUpdateListener)
            }
        }
    }
}
