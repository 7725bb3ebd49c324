/*
 * Records an activity resume against SessionTracker's current session. It starts one when none
 * exists; otherwise it compares the gap since the session's last end time with the timeout, either
 * rolling over to a new session or counting an interruption. Either way, the end time moves to
 * resumeTime and is saved.
 */
package app.sessiontracking

import android.content.Context
import app.internal.FeatureSettingsStore
import app.sdk.AppContextProvider

/**
 * Task to handle app resumption: starts a new session or updates the current one.
 */
class ActivityResumeTask(
  val context: Context,
  val resumeTime: Long,
  val activityName: String
) : Runnable {
  override fun run() {
    val sessionInfo = SessionTracker.currentSession
    val lastEventTime = sessionInfo?.endTime

    // lastEventTime was read before this check, and a session with no end time skips the gap logic
    // entirely.
    if (SessionTracker.currentSession == null) {
      SessionTracker.currentSession = SessionInfo(resumeTime, null)
      SessionEvents.onSessionStart(activityName, SessionTracker.sessionId, context)
    } else if (lastEventTime != null) {
      val interruptionDuration = resumeTime - lastEventTime
      // session timeout in seconds, 60 when no settings are available
      val settings = FeatureSettingsStore.getAppSettings(AppContextProvider.getApplicationId())
      // Converts the timeout to milliseconds: the default 60 gives 60000, so a 90000 ms gap starts
      // a new session, while a 5000 ms gap counts one interruption.
      val sessionLength = (settings?.sessionTimeout ?: 60) * 1000
      if (interruptionDuration > sessionLength) {
        SessionEvents.onSessionEnd(activityName, SessionTracker.currentSession, SessionTracker.sessionId)
        SessionEvents.onSessionStart(activityName, SessionTracker.sessionId, context)

        SessionTracker.currentSession = SessionInfo(resumeTime, null)
      } else if (interruptionDuration > 1000) {
        // Gaps of 1000 ms or less change nothing but the end time below.
        SessionTracker.currentSession?.let { it.interruptionCount++ }
      }
    }
    SessionTracker.currentSession?.endTime = resumeTime
    SessionTracker.currentSession?.save()
  }

}
