/*
 * Finishes a rating request started by saveRating. The progress dialog is closed on both outcomes.
 * Success also calls onRatingSuccess, while failure is only logged and shows no message.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class RatingCallback(private val presenter: ChatbotChatPresenter): ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.instance.debug("onSuccess ratingPercakapan: %s", json)
        presenter.view.dismissProgressDialog()
        presenter.view.onRatingSuccess()
    }

    override fun onFailure(e: Exception) {
        AppLogger.instance.error(e, "onFailure ratingPercakapan: ")
        presenter.view.dismissProgressDialog()
    }
}
