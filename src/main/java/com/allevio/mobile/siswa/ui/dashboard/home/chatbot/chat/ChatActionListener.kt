/*
 * Forwards like and unlike taps to ChatbotChatActivity. It stores the position in selectedIndex,
 * then calls updateLikeStatus and refreshMessage. Taps are ignored unless status is "Sedang
 * Berlangsung".
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

class ChatActionListener(private val activity: ChatbotChatActivity): ChatbotMessageAdapter.MessageActionListener {
    override fun onUnlikeClicked(position: Int, refreshMessage: () -> Unit) {
        if (activity.status != "Sedang Berlangsung") return
        activity.selectedIndex = position
        // Unlike passes true; like passes false.
        activity.updateLikeStatus(true)
        refreshMessage()
    }

    override fun onLikeClicked(position: Int, refreshMessage: () -> Unit) {
        if (activity.status != "Sedang Berlangsung") return
        activity.selectedIndex = position
        activity.updateLikeStatus(false)
        refreshMessage()
    }
}
