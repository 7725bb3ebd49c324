/*
 * Passes the status string of a successful JSON response to the view's onStatusMessage. A missing
 * status key or a failed request is only logged.
 */
package registration

import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class StatusCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    override fun onSuccess(o: Any?) {
        val `object` = o as JSONObject
        Timber.d(`object`.toString())
        try {
            val status = `object`.getString("status")
            presenter.view!!.onStatusMessage(status)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }
}
