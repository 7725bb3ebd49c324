/*
 * Whenever window insets arrive, this pads the layout by 20dp on the left, top and right, and by
 * 20dp plus the bottom inset of type 2 at the bottom, then consumes the insets.
 */
package app.chatbot.listeners

import android.view.View
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ChatbotInsetsListener(
    val activity: ChatbotChatActivity,
    val layout: View
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Density-independent 20dp is converted to pixels and truncated: density 2.75 gives 55,
        // density 1.5 gives 30.
        val sidePadding: Int = (20 * activity.resources.displayMetrics.density).toInt()
        // Bottom padding also makes room for the bottom inset of type 2
        val bottomPadding: Int = insets.getInsets(2).bottom + sidePadding
        layout.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)

        // Returning CONSUMED keeps these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED

    }
}
