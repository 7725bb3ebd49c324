/*
 * Turns the server's reply to an accept request into calls on the presenter's callback. Every path
 * dismisses the progress dialog. On success, a true actionStatus calls terimaDoneCallback;
 * otherwise the view shows the server's actionMessage or the JSON parse error.
 */
package app.reschedule

import app.base.MvpView
import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RescheduleAcceptResponseHandler(val presenter: RescheduleAcceptPresenter)
    : ApiCallback() {

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "terimaReschedule")

        presenter.callback.dismissProgressDialog()
    }

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException if the result is not a JSONObject; the catch below
        // handles only JSONException.
        result as JSONObject

        Timber.d("terimaReschedule: %s", result)

        val view: MvpView = presenter.callback
        val callback = presenter.callback

        view.dismissProgressDialog()

        try {
            val actionStatus = result.getBoolean("actionStatus")
            if (actionStatus) {
                callback.terimaDoneCallback()
                // Returning here keeps displayFailure from also running after a successful action.
                return
            }

            callback.displayFailure(result.getString("actionMessage"))
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.displayFailure(e.message)
        }
    }
}
