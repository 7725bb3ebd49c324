package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil

import callback.ApiCallback
import logging.AppLogger

/** The answer to the result dialog's request (app.gardevan.quiz.ClickHandler 3); it is only logged, as AnswerCallback's. */
class SolderenResultCallback(
    val presenter: SolderenHasilPresenter
) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }

    override fun onSuccess(data: Any?) {
        AppLogger.instance.debug("onSuccess: $data")
    }
}
