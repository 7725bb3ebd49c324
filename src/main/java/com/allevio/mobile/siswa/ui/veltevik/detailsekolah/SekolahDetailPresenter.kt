/*
 * Holds the state the school detail screen needs: its view, the user id, coordinates, and an API
 * wrapper built on the shared client. SekolahDetailCallback and SekolahRelatedCallback use this
 * presenter to reach the view.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.remote.RemoteApiClient
import app.di.ServiceLocator

class SekolahDetailPresenter (val context: Context, view: SekolahDetailView) {

    interface SekolahDetailView: MvpView {
        fun showSekolahDetail(sekolah: Sekolah?)
        fun showRelatedSekolah(relatedSekolah: ArrayList<Sekolah>?)
        fun setLoading(status: Boolean)
        /**
         * The default body does nothing, so a view that does not override it ignores the
         * hideLoading call that SekolahDetailCallback makes on failure.
         */
        fun hideLoading() {}
        fun onNoRelatedData()
    }

    /**
     * Both coordinates start at 0.0, and nothing here sets them.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    val view: SekolahDetailView = view
    /**
     * The user id defaults to 0 when no id is stored in preferences.
     */
    val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

    val requestManager: ApiClient = ServiceLocator.getApiClient()
    val sekolahApi = RemoteApiClient(requestManager!!)
}
