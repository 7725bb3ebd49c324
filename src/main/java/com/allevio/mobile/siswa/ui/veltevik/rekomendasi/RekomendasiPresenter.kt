/*
 * Holds what the recommendation request needs: the stored user id, the API client, a remote source
 * built on it, and the saved location. It also declares the view contract that receives the school
 * list.
 */
package com.allevio.mobile.siswa.ui.veltevik.rekomendasi

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.ui.LocationPrefs
import app.remote.RemoteApiClient
import app.di.ServiceLocator

class RekomendasiPresenter(context: Context, val view: RekomendasiView) {
    /**
     * Falls back to 0 when no user id has been stored.
     */
    val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .getLong("userId", 0L)
    val repository: ApiClient = ServiceLocator.apiClient()
    /**
     * Built on the same ApiClient instance whose callback the activity sets before each request.
     */
    val remoteSource: RemoteApiClient = RemoteApiClient(repository)
    /**
     * The location is read only once, when the presenter is constructed, so later location changes
     * are not picked up.
     */
    val latitude: Double = LocationPrefs.getLatitude(context).toDouble()
    val longitude: Double = LocationPrefs.getLongitude(context).toDouble()

    interface RekomendasiView : MvpView {

        fun showSchools(listSekolah: ArrayList<Sekolah>?)
    }
}
