/*
 * Logs an API call's result at debug level, cast to JSONObject, and any failure with its exception
 * at error level.
 */
package app.click

import callback.ApiCallback
import org.json.JSONObject
import timber.log.Timber

class BelriNoInfoCallback : ApiCallback() {

    override fun onSuccess(result: Any) {
        Timber.d("onSuccessBelriNo: %s", result as JSONObject)
    }

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "onFailure: ")
    }

}
