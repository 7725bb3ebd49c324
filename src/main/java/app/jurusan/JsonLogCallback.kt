/*
 * Logs a successful API result cast to a JSONObject, or logs the exception when the call fails.
 */
package app.jurusan

import logging.AppLogger
import callback.ApiCallback
import org.json.JSONObject

class JsonLogCallback : ApiCallback() {
    override fun onSuccess(result: Any) {
        val json = result as JSONObject
        AppLogger.logger.log("onSuccess: %s", json)
    }

    override fun onFailure(e: Exception) {
        AppLogger.logger.logError(e, "onFailure: ")
    }
}
