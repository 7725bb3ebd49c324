/*
 * Handles the result submission: success dismisses the dialog and calls onTesFinished, while
 * failure dismisses it and shows a network error message instead.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes

import callback.ApiCallback
import org.json.JSONObject

class SubmitResultCallback constructor(private val presenter: KepribadianTesPresenter) :
    ApiCallback() {

    override fun onSuccess(result: Any?) {
        result as JSONObject
        presenter.view.dismissProgressDialog()
        presenter.view.onTesFinished()
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Terjadi kesalahan jaringan")
    }

}
