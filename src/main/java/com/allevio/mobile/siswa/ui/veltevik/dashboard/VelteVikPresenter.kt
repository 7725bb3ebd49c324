/*
 * Loads the dashboard's nearby and recommended school lists for one user and location. It reads
 * the user id and coordinates once, at construction. Each load method sets the matching callback
 * on the shared ApiClient and then sends the request. The callbacks write their results into this
 * presenter's lists and call the view.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import config.ApiConstants
import app.ui.LocationPrefs
import app.remote.RemoteApiClient
import app.di.ServiceLocator
import app.siswa.SiswaService

class VelteVikPresenter(
    val context: Context,
    view: VelteVikView
) {
    interface VelteVikView : MvpView {
        fun showRecommendationDialog()
        fun showRecommendedSekolah(recommendedSekolah: ArrayList<Sekolah>?)
        fun showNearbySekolah(nearbySekolah: ArrayList<Sekolah>?)
        fun showRankedSekolah(rankedSekolah: ArrayList<Sekolah>)
        fun showRankedSekolahEmpty()
        fun showNearbySekolahEmpty()
        fun showRekomendedSekolahEmpty()
        // The names the first commit's callbacks and RecentViewClickListener call; VelteVikActivity implements the above.
        fun showIncompleteDataPopup() = showRecommendationDialog()
        fun showRankedEmpty() = showRankedSekolahEmpty()
        fun showNearbyEmpty() = showNearbySekolahEmpty()
        fun hideContent() = showRekomendedSekolahEmpty()
    }

    /**
     * All three lists start empty and are replaced wholesale by the callbacks. SiswaDataCallback
     * reads recommendedSekolah, so its content depends on whether the recommendation response has
     * already arrived.
     */
    var nearbySekolah = ArrayList<Sekolah>()
    var rankedSekolah = ArrayList<Sekolah>()
    var recommendedSekolah = ArrayList<Sekolah>()

    val view: VelteVikView = view

    /**
     * Falls back to 0 when no user id is stored, and that 0 is then sent with every request.
     */
    val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
    /**
     * Both coordinates are read only at construction, so a later location change is not seen until
     * a new presenter is created.
     */
    val latitude: Double = LocationPrefs.getLatitude(context).toDouble()
    val longitude: Double = LocationPrefs.getLongitude(context).toDouble()

    /**
     * One client serves both loads. Its callback field is overwritten by whichever load ran last,
     * so the callback has to be set before each request is sent.
     */
    val requestManager: ApiClient = ServiceLocator.getApiClient()
    val sekolahApi = RemoteApiClient(requestManager!!)
    val siswaApi = SiswaService(requestManager!!)

    fun loadNearbySekolah() {
        // Load nearby sekolah
        requestManager.callback = SekolahNearbyCallback(this)
        try {
            // Exceptions while issuing the request are printed and the nearby section is
            // shown as empty.
            sekolahApi!!.getRecentViewVelteVik(ApiConstants.APP_ID, userId, 5, latitude, longitude)
        } catch (e: Exception) {
            e.printStackTrace()
            view.showNearbySekolahEmpty()
        }
    }

    /**
     * A request that cannot be sent shows the recommended section as empty. A request that is sent
     * and then fails goes through SekolahRecommendationCallback, which opens the incomplete-data
     * popup instead.
     */
    fun loadRecommendedSekolah() {
        // Load recommended sekolah
        requestManager.callback = SekolahRecommendationCallback(this)
        try {
            sekolahApi!!.listRekomendasiSekolah(ApiConstants.APP_ID, userId, 5, latitude, longitude)
        } catch (e: Exception) {
            e.printStackTrace()
            view.showRekomendedSekolahEmpty()
        }
    }

}
