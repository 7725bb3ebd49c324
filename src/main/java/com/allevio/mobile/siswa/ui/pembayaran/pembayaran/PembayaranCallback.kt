/*
 * Turns the pay request's answer into either a success message that closes the screen or a failure
 * message. The progress dialog is dismissed first in every case.
 */
package com.allevio.mobile.siswa.ui.pembayaran.pembayaran

import callback.ApiCallback
import org.json.JSONObject

/** The payment's answer: paid only when the portal reports the action done, else its message. */
class PembayaranCallback(val presenter: PembayaranPresenter, val amount: String) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        val view = presenter.view
        view.dismissProgressDialog()
        val answer = data as? JSONObject
        // Success requires both a JSONObject answer and a true "actionStatus". An absent key
        // counts as false.
        if (answer != null && answer.optBoolean("actionStatus")) {
            view.displaySuccess("Pembayaran Rp$amount berhasil")
            view.finish()
        } else {
            // A missing or empty "actionMessage", or an answer that is not a JSONObject, falls
            // back to the default text.
            view.displayFailure(answer?.optString("actionMessage")?.ifEmpty { null } ?: "Pembayaran belum berhasil")
        }
    }

    override fun onFailure(e: Exception?) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e?.message)
    }
}
