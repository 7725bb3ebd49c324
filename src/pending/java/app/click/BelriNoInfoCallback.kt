package app.click

import callback.ApiCallback
import org.json.JSONObject
import xy.a_2

class BelriNoInfoCallback : ApiCallback() {

    override fun onSuccess(result: Any) {
        // The result must be a JSONObject, or the cast throws ClassCastException.
        a_2.a.a("onSuccessBelriNo: %s", result as JSONObject)
    }

    override fun onFailure(exception: Exception) {
        a_2.a.f(exception, "onFailure: ")
    }

}
