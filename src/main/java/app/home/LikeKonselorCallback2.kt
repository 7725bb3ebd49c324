/*
 * Logs the response to a like request and its "subscribeStatus" flag. The presenter is kept but
 * nothing in this class reads it.
 */
package app.home

import org.json.JSONException
import org.json.JSONObject
import callback.ApiCallback
import logging.AppLogger

class LikeKonselorCallback2(val presenter: SchoolPresenter) : ApiCallback() {
    override fun onSuccess(response: Any) {
        val result = response as JSONObject
        AppLogger.d("likeKonselor: %s", result)
        try {
            // A missing or non-boolean subscribeStatus throws JSONException, which is caught and
            // printed.
            result.getBoolean("subscribeStatus").apply {
                AppLogger.d("subscribeCallback: $this")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, "likeKonselor: ")
    }
}
