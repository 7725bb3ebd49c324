package app.jalbevex.callbacks

import callback.ApiCallback
import timber.log.Timber

import org.json.JSONObject

/**
 * Logs an API call's outcome: the JSON result at debug level and a failure's exception at error
 * level.
 */
class UserLocationCallback : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        Timber.d("setUserCurrentLocation: %s", result)
    }

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "onFailure: ")
    }
}
