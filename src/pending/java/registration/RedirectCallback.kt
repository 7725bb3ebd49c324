package registration

import network.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import xy.a_2

class RedirectCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        a_2.a.e(exception)
    }

    override fun onSuccess(o: Any?) {
        val `object` = o as JSONObject
        a_2.a.a(`object`.toString())
        // getString throws JSONException if either key is missing, so onRedirect runs only when
        // both status and urlRedirect exist.
        try {
            val status = `object`.getString("status")
            val urlRedirect = `object`.getString("urlRedirect")
            presenter.view!!.onRedirect(urlRedirect, status)
        } catch (e: JSONException) {
            a_2.a.e(e)
        }
    }
}
