/*
 * Reads status and urlRedirect from a successful JSON response and passes them to the view's
 * onRedirect. Failures are only logged.
 */
package registration

import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RedirectCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    override fun onSuccess(o: Any?) {
        val `object` = o as JSONObject
        Timber.d(`object`.toString())
        try {
            // getString throws JSONException on a missing key, so onRedirect runs only when both
            // keys exist.
            val status = `object`.getString("status")
            val urlRedirect = `object`.getString("urlRedirect")
            presenter.view!!.onRedirect(urlRedirect, status)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }
}
