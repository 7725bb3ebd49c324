/*
 * Dismisses the held Snackbar when SwipeTouchListener reports either a left or right swipe; the
 * activity is only handed to the superclass constructor.
 */
package app.chatbot.listeners

import app.scroll.SwipeTouchListener
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.google.android.material.snackbar.Snackbar

class ChatbotSnackbarCallback(activity: ChatbotChatActivity, val snackbar: Snackbar) :
    SwipeTouchListener(activity) {
    override fun onSwipeLeft() {
        snackbar.dismiss()
    }

    override fun onSwipeRight() {
        snackbar.dismiss()
    }
}
