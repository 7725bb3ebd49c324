/*
 * Presenter for the kompetensi screen: each fetch shows loading, attaches the matching callback to
 * the shared API client, then issues the request through one of the requester objects, and the
 * callback later updates the view. Both requests carry the user id read once from shared
 * preferences.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi

import android.content.Context
import app.api.ApiRequests
import app.api.RemoteApiService
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import remote.api.ApiCaller

class NorteZoPresenter(
    context: Context,
    val view: NorteZoView
) {

    interface NorteZoView : MvpView {
        fun showKompetensiList(kompetensiList: ArrayList<Kompetensi>)
        fun refreshList()
        fun showEmptyState()
        fun showLoading(show: Boolean)
    }

    /**
     * Read once at construction; 0 when no userId has been saved.
     */
    val userId =
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .getLong("userId", 0)

    var kompetensiList: ArrayList<Kompetensi> = ArrayList()
    val apiClient = ServiceLocator.getApiClient()
    val likeRequester = ApiCaller(apiClient)
    val listRequester = RemoteApiService(apiClient, 5)
    val likedRequester = ApiRequests(apiClient)

    fun getListKompetensiKeahlian(sekolahId: Long) {
        view.showLoading(true)
        apiClient.callback = KompetensiListCallback(this)
        // Only exceptions thrown while the call is being made are caught here; they hide loading
        // and print the trace.
        try {
            likeRequester.getListKompetensiKeahlian(ApiConstants.token, userId, sekolahId)
        } catch (e: Exception) {
            view.showLoading(false)
            e.printStackTrace()
        }
    }

    fun getLikedKompetensiKeahlian() {
        view.showLoading(true)
        apiClient.callback = KompetensiLikedCallback(this)
        try {
            // Same handling as the list request, but this request is issued through a different
            // requester object.
            listRequester.getLikedKompetensiKeahlian(userId)
        } catch (e: Exception) {
            view.showLoading(false)
            e.printStackTrace()
        }
    }

}
