/*
 * Logs the outcome of an API request: the result cast to JSONObject on success, or the exception
 * on failure.
 */
package app.clicks3

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class JsonResultCallback : ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.logInfo("onSuccess: " + json)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailure")
    }
}
