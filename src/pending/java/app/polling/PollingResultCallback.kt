package app.polling

import app.callback.JsonCallback
import org.json.JSONArray

/**
 * Only logs the result. The UI does not change.
 */
class PollingResultCallback : JsonCallback<JSONArray>() {
  override fun onSuccess(result: JSONArray) {
    xy.a_2.a.a("onSuccess: $result")
  }

  override fun onFailure(exception: Exception) {
    xy.a_2.a.f(exception, "onFailure")
  }
}
