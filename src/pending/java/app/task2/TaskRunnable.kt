package app.task2

import android.app.AlertDialog
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.c_2
import app.binding.ConfirmationDialogBinding
import app.clicks4.ViewClickDispatcher
import app.jurusan.dashboard.ClickHandler
import app.util.AppUtils
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.google.firebase.messaging.s0_2
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.Calendar
import perfproto.TraceMetric
import perftime.TraceTimer
import scheduler.TaskScheduler
import worktimer.ProcessingTimer

// Runs one of several deferred tasks, selected by kind.
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Roles of target depend on kind. A target of the wrong type throws ClassCastException when
     * the task runs.
     */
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
            1 -> {
                val activity = target as ChatbotChatActivity
                activity.binding.layoutBotReply.visibility = View.VISIBLE
                val time = AppUtils.formatDate(Calendar.getInstance().timeInMillis, "HH:mm")
                activity.binding.tvBotReplyTime.text = time
                activity.chatAdapter.addMessage(activity.pendingMessage)
                // Passing null clears every pending post on this handler, so no other queued reply
                // is delivered after this one.
                activity.handler.removeCallbacksAndMessages(null)
            }
            2 -> {
                val activity = target as CariJurusanDashboardActivity
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = ConfirmationDialogBinding.inflate(activity.layoutInflater)
                builder.setView(dialogBinding.cvRoot)
                dialogBinding.tvMessage.text =
                    "Gimana nih sobat, apakah rekomendasi jurusannya udah sesuai dengan jurusan yang kamu inginkan ?"
                dialogBinding.btnYes.setOnClickListener(ViewClickDispatcher(activity, 26))
                dialogBinding.btnNo.setOnClickListener(ClickHandler(activity, 0))
                activity.feedbackDialog = builder.create()
                // If show throws, the exception is only printed. feedbackDialog still holds the
                // created dialog.
                try {
                    activity.feedbackDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> (target as Button).isEnabled = true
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
