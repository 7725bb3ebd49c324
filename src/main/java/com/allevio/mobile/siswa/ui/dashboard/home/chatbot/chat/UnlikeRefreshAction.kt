/*
 * Function object that, when invoked, reruns bindLikeState for the captured holder and message.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import com.allevio.mobile.siswa.data.model.chatbot.Message

class UnlikeRefreshAction(
    private val holder: ChatbotMessageAdapter.MessageViewHolder,
    private val message: Message
) : () -> Unit {
    override fun invoke() {
        holder.bindLikeState(message)
    }
}
