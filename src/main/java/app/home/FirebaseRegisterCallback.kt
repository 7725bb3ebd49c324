/*
 * Logs a successful JSON object response twice at debug level under two labels, and prints the
 * stack trace of any failure.
 */
package app.home

import logging.AppLogger as Logger
import callback.ApiCallback
import org.json.JSONObject

class FirebaseRegisterCallback : ApiCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    override fun onSuccess(response: Any) {
        val res = response as JSONObject
        Logger.debug("registerFirebase: %s", res)
        Logger.debug("updateAndroidDeviceDataByUserId: %s", res)
    }
}
