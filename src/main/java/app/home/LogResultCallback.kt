/*
 * Logs any successful JSON object response at debug level and prints the stack trace of any
 * failure.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger as Logger
import org.json.JSONObject

class LogResultCallback : ApiCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    override fun onSuccess(response: Any) {
        val res = response as JSONObject
        Logger.debug("onSuccess: " + res)
    }
}
