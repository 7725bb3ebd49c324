/*
 * Turns the reset-PIN response into actions on the presenter's PinView. A failure, or any JSON
 * answer, first dismisses the progress dialog. Then actionStatus true opens the success dialog,
 * and false shows actionMessage as a failure.
 */
package app.pin

import callback.ApiCallback
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

class PinResponseCallback(val presenter: PinPresenter) : ApiCallback() {

  override fun onFailure(exception: Exception) {
    presenter.view.dismissProgressDialog()
    presenter.view.displayFailure(exception.message)
  }

  override fun onSuccess(response: Any?) {
    // Throws ClassCastException if the response is not a JSONObject.
    val jsonObject = response as JSONObject
    Timber.d(jsonObject.toString())
    presenter.view.dismissProgressDialog()

    val actionStatus: Boolean
    val actionMessage: String
    try {
      actionStatus = jsonObject.getBoolean("actionStatus")
      actionMessage = jsonObject.getString("actionMessage")
    } catch (e: JSONException) {
      e.printStackTrace()
      // If either key is missing or has the wrong type, nothing more is shown once the progress
      // dialog has closed.
      return
    }

    try {
      if (actionStatus) {
        presenter.view.showSuccessDialog()
      } else {
        presenter.view.displayFailure(actionMessage)
      }
    } catch (e: JSONException) {
      e.printStackTrace()
    }

  }
}
