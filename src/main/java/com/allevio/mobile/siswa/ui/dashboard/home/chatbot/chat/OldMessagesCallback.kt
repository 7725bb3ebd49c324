/*
 * Parses a JSON array of earlier messages into Message objects using ChatbotMessageListType and
 * passes them to the view.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray
import app.chatbot.listeners.ChatbotMessageListType

class OldMessagesCallback(private val presenter: ChatbotChatPresenter): JsonCallback() {
    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray
        AppLogger.instance.debug("onSuccess loadOldMessage: %s", jsonArray)
        val messages = Gson().fromJson<List<Message>>(jsonArray.toString(), ChatbotMessageListType().type)
        // An empty array or a null parse result skips the call, so the view keeps what it already
        // shows.
        if (!messages.isNullOrEmpty())
            presenter.view.onOldMessagesLoaded(messages)
    }

    /**
     * Failures are only logged; the view gets no message.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure loadOldMessage: ")
    }
}
