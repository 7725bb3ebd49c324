/*
 * Logs the outcome of a vote; neither success nor failure changes the displayed list.
 */
package app.diskusi

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class VoteCallback : ApiCallback() {
    override fun onFailure(ex: Exception) {
        AppLogger.error(ex, "onFailureVote: ")
    }

    override fun onSuccess(result: Any?) {
        val res = result as JSONObject
        AppLogger.debug("onSuccessVote: %s", res)
    }
}
