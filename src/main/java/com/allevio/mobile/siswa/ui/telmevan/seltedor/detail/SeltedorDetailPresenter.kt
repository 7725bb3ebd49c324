package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail

import app.api.ApiClient
import app.base.MvpView
import app.remote.api2.RemoteServiceClient
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * The course detail request of [SeltedorDetailActivity]: the screen sets the client, the service
 * on it and the callback; [SeltedorDetailCallback] hands the course to [view].
 */
class SeltedorDetailPresenter {
    lateinit var view: SeltedorDetailView
    lateinit var repository: ApiClient
    lateinit var remoteServiceClient: RemoteServiceClient

    interface SeltedorDetailView : MvpView {
        fun showSeltedor(data: Seltedor)
    }
}
