/*
 * Only logs API results: a success must be a JSONObject, or the cast throws ClassCastException,
 * and a failure logs its exception.
 */
package app.jurusan.ui

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class LogResultCallback : ApiCallback() {
    override fun onSuccess(`object`: Any) {
        AppLogger.debug("onSuccess: %s", `object` as JSONObject)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure: ")
    }
}
