/*
 * Holds what a recently viewed request needs: the view, user id, API client, a repository wrapping
 * that client and coordinates, all read once. It sends no request itself.
 */
package com.allevio.mobile.siswa.ui.veltevik.recentview

import android.content.Context
import app.base.MvpView
import app.remote.RemoteApiClient
import app.ui.LocationPrefs
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah

class RecentViewSekolahFetcher(context : Context, val view : RecentViewSekolahView) {
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)
    val apiService = ServiceLocator.provideApiClient()
    val repository = RemoteApiClient(apiService)
    /**
     * The coordinates are fixed when the object is built, so this instance does not see later
     * location changes.
     */
    val latitude = LocationPrefs.getLatitude(context).toDouble()
    val longitude = LocationPrefs.getLongitude(context).toDouble()

    interface RecentViewSekolahView : MvpView {
        fun showRecentViewSekolah(list : ArrayList<Sekolah>?)
    }
}
