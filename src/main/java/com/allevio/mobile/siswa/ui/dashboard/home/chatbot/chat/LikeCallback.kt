/*
 * Handles the reply to a like or unlike request. Both outcomes close the progress dialog first.
 * Then success calls onLikeSuccess, and failure shows a retry message through displayFailure.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class LikeCallback(private val presenter: ChatbotChatPresenter): ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.instance.debug("onLikeUnlikeJawaban: $json")

        presenter.view.dismissProgressDialog()
        presenter.view.onLikeSuccess()
    }

    override fun onFailure(e: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Gagal melakukan proses, silahkan coba lagi")
    }
}
