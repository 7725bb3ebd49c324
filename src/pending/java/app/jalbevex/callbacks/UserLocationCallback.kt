package app.jalbevex.callbacks

import api.ApiCallback

import org.json.JSONObject

/**
 * Both outcomes are only logged; the UI is never changed.
 */
class UserLocationCallback : ApiCallback<JSONObject>() {
    override fun onSuccess(result: JSONObject) {
        xy.a_2.a.a("setUserCurrentLocation: %s", result)
    }

    override fun onFailure(exception: Exception) {
        xy.a_2.a.f(exception, "onFailure: ")
    }
}
