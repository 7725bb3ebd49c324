/*
 * Confirm-button handler for the reschedule-accept dialog: it dismisses the dialog, shows
 * progress, routes the apiClient's responses to a new RescheduleAcceptResponseHandler, then
 * requests approval for consultationId.
 */
package app.core2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.reschedule.RescheduleAcceptPresenter
import app.reschedule.RescheduleAcceptResponseHandler

internal class ConfirmRescheduleClickListener(
    private val dialog: AlertDialog,
    private val presenter: RescheduleAcceptPresenter,
    private val consultationId: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val callback = presenter.callback
        callback.showProgressDialog()
        val responseHandler = RescheduleAcceptResponseHandler(presenter)
        presenter.apiClient.responseHandler = responseHandler
        // If issuing the request throws, progress is hidden and the exception message is shown
        // instead.
        try {
            presenter.requestHelper.approveReschedule(consultationId)
        } catch (e: Exception) {
            callback.dismissProgressDialog()
            callback.displayFailure(e.message)
            e.printStackTrace()
        }
    }
}
