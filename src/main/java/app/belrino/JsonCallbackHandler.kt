package app.belrino

import callback.ApiCallback
import org.json.JSONObject

/**
 * Both callbacks have empty bodies, so success and failure results are both ignored.
 */
internal class JsonCallbackHandler : ApiCallback() {

    override fun onSuccess(result: JSONObject) {
    }

    override fun onFailure(exception: Exception) {

    }
}
