package registration

import network.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import xy.a_2

class StatusCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        a_2.a.e(exception)
    }

    override fun onSuccess(o: Any?) {
        val `object` = o as JSONObject
        a_2.a.a(`object`.toString())
        // A missing status key throws JSONException; it is logged and the view gets no message.
        try {
            val status = `object`.getString("status")
            presenter.view!!.onStatusMessage(status)
        } catch (e: JSONException) {
            a_2.a.e(e)
        }
    }
}
