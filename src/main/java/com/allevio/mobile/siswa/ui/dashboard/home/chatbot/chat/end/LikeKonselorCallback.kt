/*
 * Handles the response to the like request. onSuccess reads the boolean likeStatus from the
 * JSONObject and passes it to the presenter's view, only printing the error when that field is
 * missing or not a boolean. onFailure only logs the error.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end

import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import logging.AppLogger

class LikeKonselorCallback(val presenter: ChatbotEndPresenter) : ApiCallback() {
    public override fun onSuccess(data: Any) {
        val json = data as JSONObject
        AppLogger.log("likeKonselor: %s", json)
        try {
            val favorite = json.getBoolean("likeStatus")
            presenter.view.onFavoriteChanged(favorite)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    public override fun onFailure(error: Exception) {
        AppLogger.logError(error, "likeKonselor: ")
    }
}
