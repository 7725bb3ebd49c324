package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import callback.JsonCallback

/** Answers a part's submitted RIASEC answers (the next button, app.ui.click.ClickDispatcher 14): the part is done. */
class RiasecSubmitCallback(val presenter: SolderenTesPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Terjadi kesalahan jaringan")
    }

    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.onStepCompleted()
    }
}
