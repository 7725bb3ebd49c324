package app.home

import app.api.callback.ApiCallback
import app.logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Like Konselor callback
 */
class LikeKonselorCallback(private val presenter: FeaturePresenter) : ApiCallback<JSONObject>() {
    override fun onSuccess(result: JSONObject) {
        AppLogger.writer.debug("likeKonselor: %s", result)
        try {
            // The status is only logged. A missing or non-boolean likeStatus raises a
            // JSONException, which is printed, and the list is not changed either way.
            val likeStatus = result.getBoolean("likeStatus")
            AppLogger.writer.debug("favoriteCallback: $likeStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.writer.error(exception, "likeKonselor: ")
    }
}
