package app.task2

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import app.binding.ConfirmationDialogBinding
import app.clicks4.ViewClickDispatcher
import app.util.AppUtils
import clicks.ClickHandler // the first commit's app.jurusan.dashboard.ClickHandler
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import java.util.Calendar

// Runs one of several deferred tasks, selected by kind.
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Roles of target depend on kind. A target of the wrong type throws ClassCastException when
     * the task runs.
     */
    override fun run() {
        when (kind) {
            1 -> {
                // Waits for ChatbotChatActivity's typed bot reply (binding.layoutBotReply, tvBotReplyTime,
                // chatAdapter.addMessage, pendingMessage): no file posts kind 1, and the first-commit chat screen holds
                // none of these and shows its answers in showMessages:
                val activity = target as ChatbotChatActivity
                // activity.binding.layoutBotReply.visibility = View.VISIBLE
                // val time = AppUtils.formatDate(Calendar.getInstance().timeInMillis, "HH:mm")
                // activity.binding.tvBotReplyTime.text = time
                // activity.chatAdapter.addMessage(activity.pendingMessage)
                // // Passing null clears every pending post on this handler, so no other queued reply
                // // is delivered after this one.
                // activity.handler.removeCallbacksAndMessages(null)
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
        }
    }
}
