package com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza

import callback.ApiCallback
import logging.AppLogger

/** The answer to a Teman Pintar question's Koin Pintar payment. */
class TemanCallback(val presenter: PembayaranBelreZaPresenter) : ApiCallback() {
    override fun onFailure(e: Exception?) {
        AppLogger.logger.e(e)
        presenter.view.onPaymentFailed(e?.message)
    }

    override fun onSuccess(data: Any?) = presenter.onPaymentAnswer(data)
}
