/*
 * Sends school searches to the remote API and routes each response to a callback that parses it.
 * Before each request, the callback on the shared apiClient is replaced: SekolahListCallback for
 * the by-location call and SekolahLocationCallback for the by-name call. Both calls show the
 * view's progress dialog first, and the callbacks dismiss it. The callbacks also write their
 * parsed results into this presenter's schools, latitude and longitude before handing them to the
 * view.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil

import android.content.Context
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import config.ApiConstants
import app.remote.RemoteApiClient
import app.base.MvpView
import app.util3.toJsonArray
import filter.FilterItem as Filter
import logging.AppLogger

class SekolahJalbevexHasilPresenter(context: Context, val view: SekolahJalbevexHasilView) {
    /**
     * If nothing is stored under "userId", the location request is sent with user id 0.
     */
    private val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

    /**
     * Only SekolahLocationCallback sets these. They stay null after a by-location search.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    var schools: ArrayList<Sekolah> = arrayListOf()

    private val apiClient = ServiceLocator.apiClient()
    private val jalbevexRepository = RemoteApiClient(apiClient)

    fun getJalbevexDataByLocation(
        cityName: String?,
        cityLatitude: Double,
        cityLongitude: Double,
        statusList: List<Filter>?,
        jenjangList: List<Filter>?,
        refresh: Boolean
    ) {
        AppLogger.log("kotaName:%s", cityName)
        AppLogger.log("latitude: %s", cityLatitude)
        AppLogger.log("longitude: %s", cityLongitude)
        AppLogger.log("StatusList: %s", statusList.toJsonArray())
        AppLogger.log("JenjangList: %s", jenjangList.toJsonArray())

        view.showProgressDialog()

        // The callback must be set before the call, because the request is made through
        // jalbevexRepository, which wraps this same apiClient.
        apiClient.callback = SekolahListCallback(this)
        try {
            // The filter lists are serialized with toJsonArray, and jenjang goes before status
            // here, the reverse of this method's parameter order.
            jalbevexRepository.listJalbevexSekolahByKota(ApiConstants.apiKey, userId, cityName, jenjangList.toJsonArray(),
                statusList.toJsonArray(), cityLatitude, cityLongitude, refresh)
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; they are printed and
            // nothing else happens.
            e.printStackTrace()
        }
    }

    fun getJalbevexDataBySekolah(
        schoolName: String?,
        statusList: List<Filter>?,
        jenjangList: List<Filter>?,
        refresh: Boolean
    ) {
        AppLogger.log("getJalbevexDataBySekolah: %s", schoolName)
        AppLogger.log("StatusList: %s", statusList.toJsonArray())
        AppLogger.log("JenjangList: %s", jenjangList.toJsonArray())

        view.showProgressDialog()

        apiClient.callback = SekolahLocationCallback(this)
        try {
            jalbevexRepository.listJalbevexSekolahByNama(ApiConstants.apiKey, schoolName, jenjangList.toJsonArray(),
                statusList.toJsonArray(), refresh)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the results activity. onShowSchoolsAndLocation also carries the coordinates
     * returned with a by-name search.
     */
    interface SekolahJalbevexHasilView : MvpView {
        fun onShowSchools(schools: ArrayList<Sekolah>?)
        fun onShowSchoolsAndLocation(schools: ArrayList<Sekolah>?, cityLatitude: Double, cityLongitude: Double)
    }
}
