/*
 * Records an activity pause against the shared session state in SessionTracker. It makes sure a
 * session exists and stamps its end time. When no activity is left active, it schedules a
 * SessionTimeoutTask under the tracker lock and keeps the future in timeoutFuture. It then logs
 * the seconds spent on the named view if settings and SDK state allow, and saves the session last.
 */
package app.sessiontracking

import android.os.Bundle
import app.appevents.AppEventLogger
import app.crashguard.CrashGuard
import app.internal.FeatureSettingsStore
import app.sdk.AppContextProvider
import app.sdk.SdkState
import java.util.concurrent.TimeUnit

class ActivityPauseTask(val pauseTime: Long, val activityName: String) :
  Runnable {
  /**
   * Handles app pausing logic: schedules the session timeout, logs time spent, saves session data.
   */
  override fun run() {
    if (SessionTracker.currentSession == null) {
      SessionTracker.currentSession = SessionInfo(pauseTime, null)
    }

    // A session created just above both starts and ends at pauseTime.
    SessionTracker.currentSession?.endTime = pauseTime

    // Handle background pause
    if (SessionTracker.activeActivityCount.get() <= 0) {
      val scheduledTimeoutTask = SessionTimeoutTask(pauseTime, activityName)

      synchronized(SessionTracker.lock) {
        // session timeout in seconds, 60 when no settings are available
        val timeoutSettings = FeatureSettingsStore.getAppSettings(AppContextProvider.getApplicationId())
        // The timeout is in seconds, so with no settings the timeout task is scheduled 60 seconds
        // after this point.
        SessionTracker.timeoutFuture = SessionTracker.scheduler.schedule(
          scheduledTimeoutTask,
          (timeoutSettings?.sessionTimeout ?: 60).toLong(),
          TimeUnit.SECONDS
        )
      }
    }

    // Calculate time spent
    val timeSpentInSecond: Long =
      if (SessionTracker.lastResumeMillis > 0)
        (pauseTime - SessionTracker.lastResumeMillis) / 1000
      else
        0

    // Log time spent
    val appContext = AppContextProvider.getApplicationContext()
    val settings = FeatureSettingsStore.queryAppSettings(AppContextProvider.getApplicationId(), false)
    // Integer division drops partial seconds: a 4500 ms gap gives 4. Any gap under 1000 ms, or no
    // recorded resume, gives 0, and nothing is logged.
    if (settings != null && settings.isSdkEnabled && timeSpentInSecond > 0) {
      val logger = AppEventLogger(appContext, null)
            val params = Bundle(1)
            params.putCharSequence("fb_aa_time_spent_view_name", activityName)
            val timeSpent = timeSpentInSecond.toDouble()
            if (SdkState.isEnabled() && !CrashGuard.isBlocked(logger)) {
                try {
                    logger.logEvent(
                        "fb_aa_time_spent_on_view",
                        timeSpent,
                        params,
                        false,
                        SessionTracker.loggingInfo
                    )
                } catch (e: Throwable) {
                    // A throwing logger call is handed to CrashGuard instead of escaping the
                    // runnable.
                    CrashGuard.handleThrowable(logger, e)
                }
            }
    }

    // Save session info
    SessionTracker.currentSession?.save()
  }
}
