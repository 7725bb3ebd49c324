package com.allevio.mobile.siswa.ui.lorlalin.ulasteman

import callback.ApiCallback

/** The question is closed with the rating: the review screen says so and closes. */
class ReviewCallback(val presenter: UlasTemanPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.onReviewSent()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
