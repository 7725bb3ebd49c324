/*
 * Runs one of two session jobs, chosen by type. RESTORE_SESSION rebuilds
 * SessionTracker.currentSession from default shared preferences when none is in memory. Every
 * other type calls onStateChanged(true) on each of AppStateMonitor's listeners and then clears its
 * notifying flag. Failures in the listener path go to CrashGuard, which can also block that path
 * entirely.
 */
package app.sessiontracking

import android.preference.PreferenceManager
import app.crashguard.CrashGuard
import app.internal.AppStateMonitor
import app.sdk.AppContextProvider
import java.util.UUID

/**
 * This class is responsible for handling session-related tasks
 */
class SessionTask(val type: Int) : Runnable {
  override fun run() {
    when (type) {
      RESTORE_SESSION -> {
        // An in-memory session always wins, and preferences are read only when none exists.
        if (SessionTracker.currentSession == null) {
          val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplicationContext())
          val lastStartTime =
            sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
          val lastEndTime =
            sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
          val savedSessionID =
            sharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
          var sessionInfo: SessionInfo? = null

          // All three stored values are required; a zero start, zero end or missing id leaves
          // sessionInfo null, so currentSession stays null.
          if (lastStartTime != 0L && lastEndTime != 0L && savedSessionID != null) {
            sessionInfo = SessionInfo(lastStartTime, lastEndTime)
            val interruptionCount =
              sharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
            // A missing interruption count defaults to 0.
            sessionInfo.interruptionCount = interruptionCount

            var sourceAppInfo: SourceAppInfo? = null
            val sourcePreferences =
              PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplicationContext())
            // Source info is attached only when the calling package key exists; otherwise
            // sourceApplicationInfo stays null.
            if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
              val callingPackage = sourcePreferences.getString(
                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                null
              )
              val openedByAppLink = sourcePreferences.getBoolean(
                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                false
              )
              sourceAppInfo = SourceAppInfo(callingPackage, openedByAppLink)
            }
            sessionInfo.sourceApplicationInfo = sourceAppInfo

            // The resume time is set to the current clock, not restored from storage.
            sessionInfo.lastResumeTime = System.currentTimeMillis()
            // UUID.fromString throws IllegalArgumentException on a malformed stored id, and
            // nothing here catches it.
            sessionInfo.sessionId = UUID.fromString(savedSessionID)
          }

          SessionTracker.currentSession = sessionInfo
        }
      }
      else -> {
        val notifying = AppStateMonitor.notifying
        // A blocked monitor skips notification and leaves the notifying flag untouched.
        if (!CrashGuard.isBlocked(AppStateMonitor::class.java)) {
          try {
            // notify all listeners, then always reset the flag
            try {
              for (listener in AppStateMonitor.listeners) {
                listener.onStateChanged(true)
              }
            } finally {
              // Clears the flag even when a listener throws, before the outer catch reports the
              // error.
              notifying.set(false)
            }
          } catch (e: Throwable) {
            CrashGuard.handleThrowable(AppStateMonitor::class.java, e)
          }
        }
      }
    }
  }

  companion object {
    private const val RESTORE_SESSION = 0
  }

}
