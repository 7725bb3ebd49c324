/*
 * Holds the view and the API client that the count and list callbacks reach; both lateinit fields
 * must be set before a callback fires.
 */
package com.allevio.mobile.siswa.ui.subscription.history

import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.SubsTransaksi

class SubsHistoryPresenter {

    lateinit var view: SubsHistoryView
    lateinit var task: ApiClient

    interface SubsHistoryView : MvpView {
        fun onCountLoaded(count: Int)
        fun onListLoaded(result: List<SubsTransaksi>)
        fun onLoadError()
    }

}
