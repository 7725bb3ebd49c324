package app.clicks3

import androidx.appcompat.widget.b1_2
import app.callback.ApiCallback
import app.logging.AppLogger
import org.json.JSONObject

/**
 * Both results are only logged. No state changes on either path.
 */
class JsonResultCallback : ApiCallback() {
    override fun onSuccess(result: Any) {
        val json = result as JSONObject
        AppLogger.logInfo(b1_2.c("onSuccess: ", json))
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailure")
    }
}
