package com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/**
 * Answers both the result request (an object with "hasil" and "listVAK", shown) and the retake
 * (any other reply: the result screen closes).
 */
class QuanoLorHasilCallback(val presenter: QuanoLorHasilPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        if (result is JSONObject && result.has("hasil")) {
            presenter.view.showHasil(Gson().fromJson(result.toString(), HasilVAK::class.java))
        } else {
            presenter.view.onRetake()
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "QuanoLorHasil: ")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e.message)
    }
}
