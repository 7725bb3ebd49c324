package app.pelnolia

import br.ApiCallback
import org.json.JSONObject

/**
 * Implements ApiCallback for JSONObject results, passing the exception or the result with a fixed
 * message to xy.a_2.a.
 */
class JsonResultCallback : ApiCallback<JSONObject>() {
    override fun onFailure(exception: Exception) {
        xy.a_2.a.f(exception, "onFailure: ")
    }

    override fun onSuccess(result: JSONObject) {
        xy.a_2.a.a("onSuccess: %s", result)
    }
}
