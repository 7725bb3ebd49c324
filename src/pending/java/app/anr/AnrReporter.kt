/*
 * Scans ActivityManager's process error states for a not-responding entry that belongs to this
 * app's uid. When one is found, it captures the main thread's current stack as a JSON array of
 * frame strings and sends it as an AnrReport. lastReport holds the last stack sent, so an
 * unchanged stack is not sent again on the next check.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import androidx.emoji2.text.n_2
import app.appevents.ReportQueue
import app.crash.CrashGuard
import app.report.AnrReport
import org.json.JSONArray
import java.util.concurrent.Executors

object AnrReporter {
    private val uid = android.os.Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastReport: String = ""

    private val reportSender =
        ReportQueue(2)

    @JvmStatic
    fun reportAnrStacks(activityManager: ActivityManager) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return

        try {
            // processesInErrorState is null when no process is in an error state, and then nothing
            // runs.
            activityManager.processesInErrorState?.forEach {
                if (it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    if (it.uid == uid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stack = mainThread.stackTrace
                        val stacksJson = JSONArray()
                        stack.forEach {
                            stacksJson.put(it.toString())
                        }

                        val logString = stacksJson.toString()
                        // Report each distinct main thread stack only once
                        if (logString != lastReport && n_2.f(mainThread)) {
                            lastReport = logString
                            AnrReport.AnrReportFactory.create(it.shortMsg, logString).send()
                        }
                    }
                }
            }

        } catch (e: Throwable) {
            CrashGuard.logError(AnrReporter::class.java, e)
        }
    }
}
