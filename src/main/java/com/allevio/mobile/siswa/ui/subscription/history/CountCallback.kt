/*
 * Converts the count response, which must be a Number, to an Int for the history view, or reports
 * a load error to that view on failure.
 */
package com.allevio.mobile.siswa.ui.subscription.history

import callback.ApiCallback as ResponseHandler

class CountCallback(private val presenter: SubsHistoryPresenter) : ResponseHandler() {

    override fun onSuccess(result: Any?) {
        presenter.view.onCountLoaded((result as Number).toInt())
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.onLoadError()
    }
}
