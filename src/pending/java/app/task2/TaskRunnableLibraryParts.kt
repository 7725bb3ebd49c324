// Library internals that the minifier had merged into app.task2.TaskRunnable as its kinds 0, 4, 5 and last:
// WorkManager's system-alarm delay-met handler (`c_2`) with its processing timer, a scheduler task, Firebase
// Messaging's bind-request timeout (`s0_2.a_2`) and Firebase Perf's app-start pre-draw trace. Nothing in the app
// posts them and their members are the libraries' private ones, so they wait here, outside the build
// (app.task2.TaskRunnable keeps the app's kinds).
package app.task2

import android.os.Handler
import android.util.Log
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.c_2
import com.google.firebase.messaging.s0_2
import com.google.firebase.perf.metrics.AppStartTrace
import perfproto.TraceMetric
import perftime.TraceTimer
import scheduler.TaskScheduler
import worktimer.ProcessingTimer

class TaskRunnableLibraryParts(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val commandHandler = target as c_2
                // g acts as a start-once flag. It is set before any work, so a repeated run only
                // logs "Already started".
                if (commandHandler.g == 0) {
                    commandHandler.g = 1
                    Logger.get().debug(c_2.m, "onAllConstraintsMet for " + commandHandler.c)
                    if (commandHandler.d.d.j(commandHandler.l, null)) {
                        val timer = commandHandler.d.c
                        val workId = commandHandler.c
                        // Under timer.lock, any earlier timeout for this workId is stopped before
                        // the new one is stored, so one work id never has two timeouts pending.
                        synchronized(timer.lock) {
                            Logger.get().debug(ProcessingTimer.TAG, "Starting timer for $workId")
                            timer.stopTimer(workId)
                            val timeoutRunnable = ProcessingTimer.TimeoutRunnable(timer, workId)
                            timer.timers.put(workId, timeoutRunnable)
                            timer.listeners.put(workId, commandHandler)
                            (timer.scheduler.handler as Handler).postDelayed(timeoutRunnable, 600000L)
                        }
                    } else {
                        // When j returns false, no timer or listener is registered for this work
                        // id.
                        commandHandler.c()
                    }
                } else {
                    Logger.get().debug(c_2.m, "Already started work for " + commandHandler.c)
                }
            }
            4 -> target as TaskScheduler.Task
            5 -> {
                val bindRequest = target as s0_2.a_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + bindRequest.a.action + " finishing."
                )
                // The bind request is finished with null after the timeout warning.
                bindRequest.b.d(null)
            }
            else -> {
                val appStartTrace = target as AppStartTrace
                // A non-null p means the pre-draw sub-trace was already recorded. Later runs do
                // nothing.
                if (appStartTrace.p == null) {
                    appStartTrace.p = TraceTimer()
                    val metricBuilder = TraceMetric.newBuilder()
                    metricBuilder.setName("_experiment_preDrawFoQ")
                    metricBuilder.setStartTimeMicros(appStartTrace.g().timeMicros)
                    // The duration runs from the start time of g() until the timer just created in
                    // p.
                    metricBuilder.setDurationMicros(appStartTrace.g().durationMicrosUntil(appStartTrace.p))
                    val metric = metricBuilder.build()
                    val traceBuilder = appStartTrace.e
                    traceBuilder.addSubtrace(metric)
                    appStartTrace.i(traceBuilder)
                }
            }
        }
    }
}
