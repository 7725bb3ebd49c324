/*
 * Requests one page of companies for a school through ApiRequests. SekolahDudiCallback receives
 * the response, stores it in perusahaanList and calls back the view.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import config.ApiConstants

class SekolahDudiPresenter {

    interface SekolahDudiView : MvpView {
        fun showEmptyState()
        fun showPerusahaan(perusahaanList: ArrayList<Perusahaan>?)
    }

    var perusahaanList: ArrayList<Perusahaan>? = null

    // Dependency
    lateinit var view: SekolahDudiView
    /**
     * view, requestHandle and sekolahApi are lateinit. They must be assigned before loadPerusahaan
     * runs, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var requestHandle: ApiClient
    lateinit var sekolahApi: ApiRequests

    // Load one page of the perusahaan list
    fun loadPerusahaan(sekolahId: Long, offset: Int, limit: Int, nearbyOnly: Boolean) {
        // The callback is set on the shared client before the request is sent, so this request's
        // response goes to SekolahDudiCallback.
        requestHandle.callback = SekolahDudiCallback(this)
        try {
            sekolahApi.getNearbyDudi(offset, limit, ApiConstants.APP_ID, sekolahId, nearbyOnly)
        } catch (e: Exception) {
            // A failure to send is only printed, and no view method is called from here.
            e.printStackTrace()
        }
    }
}
