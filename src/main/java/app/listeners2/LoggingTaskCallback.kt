package app.listeners2

import callback.JsonCallback
import org.json.JSONObject
import timber.log.Timber

/** Callback that only logs how a request ended. */
class LoggingTaskCallback : JsonCallback() {

    override fun onSuccess(result: Any?) {
        // A result that is not a JSONObject throws ClassCastException here.
        val jsonObject = result as JSONObject
        Timber.d("onSuccess: $jsonObject")
    }

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "onFailure")
    }

}
