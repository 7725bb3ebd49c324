/*
 * Turns a claim reply into view calls. The progress dialog is dismissed in every branch, then an
 * actionStatus of true calls onClaimSuccess. Otherwise displayFailure shows actionMessage or the
 * exception's message.
 */
package reward

import callback.ApiCallback
import org.json.JSONException
import org.json.JSONObject

class ClaimCallback(val presenter: RewardPresenter): ApiCallback() {

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }

    override fun onSuccess(obj: Any) {
        var success = false
        val jsonObject = (obj as JSONObject?)!!
        var message = ""

        // A missing actionStatus prints the exception and leaves success false. A missing
        // actionMessage after a true status still succeeds, with message left empty.
        try {
            success = jsonObject.getBoolean("actionStatus")
            message = jsonObject.getString("actionMessage")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (success) {
            presenter.view.dismissProgressDialog()
            presenter.view.onClaimSuccess()
        } else {
            presenter.view.dismissProgressDialog()
            presenter.view.displayFailure(message)
        }
    }
}
