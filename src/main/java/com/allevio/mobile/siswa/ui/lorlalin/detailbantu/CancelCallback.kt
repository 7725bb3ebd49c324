package com.allevio.mobile.siswa.ui.lorlalin.detailbantu

import callback.JsonCallback

/** Result of giving a taken question back (batalkan-ambil-pertanyaan): the screen closes. */
class CancelCallback(private val presenter: DetailBantuTemanPresenter) : JsonCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.closeActivity()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
