/*
 * Turns a successful API result into a Reply for the presenter's view. onSuccess casts the result
 * to JSONObject and logs it. It then re-serializes the object so Gson can parse it into a Reply,
 * and notifies mReplyView only when parsing gives a non-null Reply.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import callback.ApiCallback
import app.click3.ReplyTypeToken
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.Reply
import com.google.gson.Gson
import org.json.JSONObject

class AddReplyCallback(private val presenter: DiskusiReplyPresenter) : ApiCallback() {
    public override fun onSuccess(result: Any?) {
        val replyJSON = result as JSONObject
        AppLogger.d("addReply: $replyJSON")
        val reply = Gson().fromJson<Reply>(
            replyJSON.toString(),
            ReplyTypeToken().type
        ) as Reply?
        if (reply != null) {
            presenter.mReplyView.onReplyAdded(reply)
        }
    }

    /**
     * Failures only print the stack trace, and the view is not told.
     */
    public override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
