package com.allevio.mobile.siswa.ui.telmevan.institusi.detail

import app.api.ApiClient
import app.api.service.ApiService
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.telmevan.Institusi

/**
 * The institution detail request of [InstitusiDetailActivity]: the screen sets the client, the
 * service on it and the callback; [InstitusiDetailCallback] hands the institution to [view].
 */
class InstitusiDetailPresenter {
    lateinit var view: InstitusiDetailView
    lateinit var client: ApiClient
    lateinit var service: ApiService

    interface InstitusiDetailView : MvpView {
        fun showInstitusi(institusis: Institusi)
    }
}
