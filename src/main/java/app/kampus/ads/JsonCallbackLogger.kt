/*
 * Logs the outcome of an API callback: a success payload is cast to JSONObject and logged, and a
 * failure is logged with its exception.
 */
package app.kampus.ads

import callback.ApiCallback
import org.json.JSONObject

class JsonCallbackLogger : ApiCallback() {
    override fun onSuccess(o: Any) {
        val result = o as JSONObject
        logging.AppLogger.d("onSuccess: %s", result)
    }

    override fun onFailure(exception: Exception) {
        logging.AppLogger.e(exception, "onFailure: ")
    }
}
