/*
 * Logs an API call's outcome: failures as errors with the exception, successes as debug text of
 * the JSONObject result.
 */
package app.callbacks2

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class JsonResultCallback : ApiCallback() {
    override fun onFailure(e: Exception) { AppLogger.instance.error(e, "onFailure") }
    override fun onSuccess(result: Any?) { AppLogger.instance.debug("onSuccess: ${result as JSONObject}") }
}
