package app.home

import app.logging.Logger
import app.network.ApiCallback
import org.json.JSONObject

/**
 * Only logs the response. A failure is printed and nothing else happens.
 */
class LogResultCallback : ApiCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    override fun onSuccess(response: Any) {
        val res = response as JSONObject
        Logger.debug("onSuccess: " + res)
    }
}
