/*
 * Drives the campus dashboard screen through one ApiClient, whose single callback slot is shared
 * by the four repository wrappers built on it. Before each request, the caller installs the
 * callback that should handle its reply. The callbacks in this package reach back into the
 * presenter's view, prefs and repositories to finish the work. loadDashboard starts the chain, and
 * its dashboard reply starts the nearby-campus request. User ids come from the userPreferences
 * store.
 */
package com.allevio.mobile.siswa.ui.dratero

import app.di.ServiceLocator
import android.content.Context
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.allevio.mobile.siswa.data.model.Kampus
import app.api.ApiClient
import app.api.ApiRequests
import app.api.RemoteApiService
import config.ApiConstants
import app.remote.service.LiferayApiService
import app.base.MvpView
import org.json.JSONArray
import app.remote.api2.RemoteServiceClient
import app.ui.ProgressivePreferences

class KampusDashboardPresenter @JvmOverloads constructor(
    val context: Context,
    val view: KampusDashboardView
) {
    /**
     * Contract the callbacks drive: the dashboard reply goes to showKampusCategories and
     * showSubscribedKampus, news to showBerita, recommendations to showRecommended and test status
     * to showPsikotesDone.
     */
    interface KampusDashboardView : MvpView {
        fun showLoading()

        fun showPsikotesDone(done: Boolean)

        fun showNearestKampus(kampus: ArrayList<Kampus>, found: Boolean)

        fun showKampusList(kampus: ArrayList<Kampus>)

        fun showKampusFiltered(
            kampus: ArrayList<Kampus?>?,
            append: Boolean
        )

        fun showRecommended(
            kampus: ArrayList<Kampus?>,
            first: Boolean
        )

        fun showBerita(berita: ArrayList<PelnoLiaDashboard?>?)

        fun showFollowedKampus(kampus: ArrayList<Kampus?>)

        fun showSubscribedKampus(kampus: ArrayList<Kampus?>)

        fun showKampusCategories(
            umum: ArrayList<Kampus?>?,
            negeri: ArrayList<Kampus?>?,
            swasta: ArrayList<Kampus?>?, politeknik: ArrayList<Kampus?>?
        )
    }

    /**
     * Sets KampusDashboardCallback before the request so the reply is routed there; a thrown
     * exception is only printed and the view is left as it was.
     */
    fun loadDashboard() {
        callbackHolder.callback = KampusDashboardCallback(this)
        try {
            kampusRepository.getKampusDashboard(ApiConstants.GROUP_ID, this.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to 0 when nothing is stored, and that 0 is still sent as the user id.
     */
    val userId: Long
    val siswaId: Long
    internal val prefs: ProgressivePreferences
    internal val callbackHolder: ApiClient
    internal val kampusRepository: ApiRequests
    internal val rekomendasiRepository: RemoteApiService
    internal val testRepository: LiferayApiService
    private val profileRepository: RemoteServiceClient
    var cachedNews: JSONArray? = null

    init {
        val sharedPreferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        this.userId = sharedPreferences.getLong("userId", 0L)
        this.siswaId = sharedPreferences.getLong("siswaId", 0L)
        this.prefs = ProgressivePreferences(context)
        // This one client is handed to every repository below, so whichever callback was set last
        // is the one in place when a reply comes back.
        this.callbackHolder = ServiceLocator.createApiClient()
        this.rekomendasiRepository = RemoteApiService(callbackHolder, 1)
        this.kampusRepository = ApiRequests(callbackHolder)
        this.testRepository = LiferayApiService(callbackHolder)
        this.profileRepository = RemoteServiceClient(callbackHolder)
    }
}
