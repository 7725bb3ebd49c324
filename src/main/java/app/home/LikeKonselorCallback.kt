/*
 * Handles the reply to a like/unlike counselor request by logging the reply and its likeStatus
 * flag.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Like Konselor callback
 */
class LikeKonselorCallback(private val presenter: FeaturePresenter) : ApiCallback() {
    override fun onSuccess(response: Any) {
        val result = response as JSONObject
        AppLogger.debug("likeKonselor: %s", result)
        try {
            // Throws JSONException when likeStatus is missing or cannot be read as a boolean; the
            // exception is caught and printed, so nothing else happens.
            val likeStatus = result.getBoolean("likeStatus")
            AppLogger.debug("favoriteCallback: $likeStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "likeKonselor: ")
    }
}
