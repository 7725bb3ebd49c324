package app.chatbot.listeners

import android.view.View
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import r0.e1_2
import r0.z_2

class ChatbotInsetsListener(
    val activity: ChatbotChatActivity,
    val layout: View
) : z_2 {
    /**
     * Padding is replaced, not added to, on every insets pass, so repeated calls do not
     * accumulate.
     */
    override fun c(view: View, insets: e1_2): e1_2 {
        val sidePadding: Int = com.google.gson.internal.b_2.l(
            20, activity)
        // Bottom padding also makes room for the bottom inset of type 2
        val bottomPadding: Int = insets.a.f(2).d + sidePadding
        layout.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)

        return e1_2.b

    }
}
