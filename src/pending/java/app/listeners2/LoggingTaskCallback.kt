package app.listeners2

import org.json.JSONObject

/** Callback that only logs how a request ended. */
class LoggingTaskCallback : br.d_2() {

    override fun onSuccess(result: Any?) {
        // A result that is not a JSONObject throws ClassCastException here.
        val jsonObject = result as JSONObject
        xy.a_2.a.a("onSuccess: $jsonObject")
    }

    override fun onFailure(exception: Exception) {
        xy.a_2.a.f(exception, "onFailure")
    }

}
