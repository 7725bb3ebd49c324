/*
 * Carries the detail view and the API client that the activity and its callback share; both must
 * be assigned before the callback runs.
 */
package com.allevio.mobile.siswa.ui.subscription.history.detail

import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.SubsTransaksi

class SubsDetailPresenter {

    lateinit var listener: SubsDetailView

    lateinit var task: ApiClient

    interface SubsDetailView : MvpView {
        fun showTransaction(transaksi: SubsTransaksi)
    }
}
