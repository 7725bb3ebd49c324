/*
 * Turns the order request's answer into a transaction id for the view, or a failure.
 */
package com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza

import callback.ApiCallback
import org.json.JSONObject

/** The ordered subscription package's transaction; a refused order shows the portal's message. */
class PaymentRequestCallback(val presenter: PembayaranBelreZaPresenter) : ApiCallback() {
    override fun onFailure(e: Exception?) {
        presenter.view.onPaymentFailed(e?.message)
    }

    override fun onSuccess(data: Any?) {
        val answer = data as? JSONObject
        // A missing "transactionId" gives 0 through optLong. A refused order passes on
        // "actionMessage", which optString makes empty rather than null when the key is absent.
        if (answer != null && answer.optBoolean("actionStatus")) presenter.view.onTransactionOrdered(answer.optLong("transactionId"))
        else presenter.view.onPaymentFailed(answer?.optString("actionMessage"))
    }
}
