/*
 * Holds the client and the service that the global search request goes through, along with the
 * view contract that receives both result lists.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.searchall

import app.api.ApiClient
import app.api.service.ApiService
import app.base.MvpView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.searchall.SearchAllBelajar
import com.allevio.mobile.siswa.data.model.searchall.SearchAllJurusan

/** The global search: SearchQueryHandler sends the query through [apiService], [SearchAllPresenterCallback] answers [view]. */
class SearchAllPresenter(val view: SearchAllView) {
    val requestManager: ApiClient = ServiceLocator.apiClient()
    /**
     * The service is built on requestManager, and the search reply arrives through the callback
     * set on that client.
     */
    val apiService = ApiService(requestManager)

    interface SearchAllView : MvpView {
        fun showResults(belajar: ArrayList<SearchAllBelajar>, jurusan: ArrayList<SearchAllJurusan>)
    }
}
