/*
 * Handles the answer to cancelling account deletion through the presenter's view. On success it
 * dismisses the progress dialog, confirms and closes the screen; on failure it logs the error and
 * shows the exception message.
 */
package com.allevio.mobile.siswa.ui.account.hapusakun.batal

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** The answer to cancelling the deletion request: the account stays, the screen closes. */
class BatalHapusAkunCallback(private val presenter: BatalHapusAkunPresenter) : ApiCallback() {
    /**
     * presenter.view must be set before the answer arrives, because reading the lateinit property
     * earlier throws. The result body is not checked here.
     */
    override fun onSuccess(result: JSONObject) {
        presenter.view.dismissProgressDialog()
        presenter.view.displaySuccess("Penghapusan akun dibatalkan")
        presenter.view.finish()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, " - batalkanRequestHapusAkun")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
