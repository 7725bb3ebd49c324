/*
 * Enabled from construction, this back handler finishes ChatbotEndActivity on each back press
 * instead of running the default behaviour.
 */
package app.chatbot

import androidx.activity.OnBackPressedCallback
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity

class ChatbotEndBackCallback(val activity: ChatbotEndActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
