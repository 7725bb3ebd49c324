package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import callback.JsonCallback
import logging.AppLogger

/** Answers the reset of an invalid RIASEC result; the dialog already tells the student to start again. */
class UlangTesCallback(val presenter: SolderenTesPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    override fun onSuccess(result: Any?) {
        AppLogger.log(result.toString())
    }
}
