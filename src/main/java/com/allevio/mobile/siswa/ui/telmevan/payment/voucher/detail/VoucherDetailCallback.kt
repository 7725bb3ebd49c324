package com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.google.gson.Gson
import logging.AppLogger

/** The answer to a course voucher check, read as a VoucherCheck and handed to the screen. */
class VoucherDetailCallback(val presenter: VoucherDetailSeltedorPresenter) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun onSuccess(result: Any?) {
        presenter.view.onVoucherChecked(Gson().fromJson(result.toString(), VoucherCheck::class.java))
    }
}
