package com.allevio.mobile.siswa.ui.lorlalin.ulasteman

import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import remote.api.ApiCaller

/** Rates the friend who answered a question and closes the question (ReviewCallback reads the answer). */
class UlasTemanPresenter(val view: View) {
    val responseHandler: ApiClient = ServiceLocator.createApiClient()
    val service = ApiCaller(responseHandler)

    interface View : MvpView {
        fun onReviewSent()
    }
}
