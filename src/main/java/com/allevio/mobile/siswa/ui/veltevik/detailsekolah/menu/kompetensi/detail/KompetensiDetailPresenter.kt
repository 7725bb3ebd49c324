/*
 * Drives the competence detail screen: it reads the user id once, sends detail and like requests
 * through one ApiClient taken from ServiceLocator, and before each request sets that client's
 * callback to the matching callback class, which writes the result back into kompetensi and the
 * view. Because both requests assign the same callback property, the last request started decides
 * which callback object it holds.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import config.ApiConstants
import app.di.ServiceLocator
import remote.api.ApiCaller

/**
 * KompetensiDetailPresenter is part of the MVP architectural pattern.
 */
class KompetensiDetailPresenter(
    context: Context,
    val view: KompetensiDetailView
) {

    interface KompetensiDetailView : MvpView {
        fun showLoading(show: Boolean)
        fun showKompetensi(kompetensi: Kompetensi?)
        fun refreshDetail()
    }

    val storage: ApiClient = ServiceLocator.provideApiClient()

    var kompetensi: Kompetensi? = null

    /**
     * Read once at construction; 0 when no user id is stored.
     */
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        .getLong("userId", 0L)

    private val detailRepository: ApiCaller = ApiCaller(storage)

    val favoriteRepository: ApiRequests = ApiRequests(storage)

    /** Likes or unlikes the competence; FavoriteCallback reports it and reloads the detail. */
    fun toggleFavorite(kompetensi: Kompetensi) {
        storage.callback = FavoriteCallback(this)
        try {
            favoriteRepository.toggleKompetensiLike(ApiConstants.APP_ID, userId, kompetensi.kompetensiKeahlianId)
        } catch (e: Exception) {
            // Clears the loading state the activity turned on before calling this method.
            view.showLoading(false)
            e.printStackTrace()
        }
    }

    fun getKompetensiDetailData(kompetensiId: Long, sekolahId: Long) {
        // Loading stays on until DetailDataCallback hides it.
        view.showLoading(true)

        storage.callback = DetailDataCallback(this)
        try {
            detailRepository.getDetailKompetensiKeahlian(
                ApiConstants.KOMPETENSI_DETAIL_TYPE,
                userId,
                kompetensiId,
                sekolahId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
