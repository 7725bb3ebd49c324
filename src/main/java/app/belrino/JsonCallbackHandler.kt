package app.belrino

import callback.ApiCallback
import org.json.JSONObject

/**
 * Success results are ignored; a failure only runs onFailed.
 */
internal class JsonCallbackHandler(private val onFailed: () -> Unit = {}) : ApiCallback() {

    override fun onSuccess(result: JSONObject) {
    }

    override fun onFailure(exception: Exception) {
        onFailed()
    }
}
