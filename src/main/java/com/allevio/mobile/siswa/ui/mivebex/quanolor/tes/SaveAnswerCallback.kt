/*
 * Handles the reply to saving answers. Both outcomes dismiss the progress dialog: a failure then
 * shows an error, and a success advances the test through moveToNextStep. A success expects a
 * JSONObject response; any other type throws ClassCastException.
 */
package com.allevio.mobile.siswa.ui.mivebex.quanolor.tes

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class SaveAnswerCallback(val presenter: QuanoLorTesPresenter): ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Gagal menyimpan jawaban")
    }

    override fun onSuccess(response: Any?) {
        response as JSONObject
        AppLogger.logger.debug(response.toString())
        presenter.view.dismissProgressDialog()
        presenter.view.moveToNextStep()
    }
}
