package com.allevio.mobile.siswa.ui.pembayaran.ovo

import callback.ApiCallback
import org.json.JSONObject

/**
 * The OVO checkout answer: the user now confirms in the OVO app, so a waiting dialog stays until
 * the payment result arrives through [app.ovo.OvoPaymentReceiver].
 */
class DetailPembayaranOvoCallback(val presenter: DetailPembayaranOvoPresenter) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        presenter.view.loadingDialog?.dismiss()
        presenter.view.showWaitingDialog()
    }

    override fun onFailure(e: Exception) {
        presenter.view.loadingDialog?.dismiss()
        presenter.view.displayFailure(e.message)
    }
}
