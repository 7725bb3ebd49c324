package app.api

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before Robolectric sets up each test, waits (at most 10 s) for the backend calls an earlier test left running.
 * Their answers are posted to the main looper; one posted while the next test is set up (its activity thread not
 * yet made) ran there and failed on a Context call ("activityThread is null"): a startActivity, or Glide's first
 * load for a screen, whose connectivity monitor checks a permission.
 */
class FinishRequestsPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (ApiSessionImpl.HTTP.dispatcher.runningCallsCount() > 0 ||
                    Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") })) Thread.sleep(5)
    }
}
