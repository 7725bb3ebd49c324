/*
 * Runs school searches and search-history loads for a view, both through one API client. Each
 * method first puts its own callback in apiClient.callback and then starts the request, so that
 * slot is shared state, and a later call replaces the callback an earlier one set. Search results
 * are parsed into Sekolah objects and shown, or the empty state is shown instead. History results
 * go through HistoryListCallback. Location and user id come from shared preferences.
 */
package com.allevio.mobile.siswa.ui.veltevik.search

import android.content.Context
import app.base.MvpView
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import config.ApiConstants
import filter.VelteVikFilterManager
import app.ui.LocationPrefs
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONArray
import app.remote.RemoteApiClient
import util.idListToJson
import util.namaListToJson

class SekolahSearchPresenter(
    private val context: Context,
    val view: SekolahSearchView
) {

    /**
     * Besides these four methods, searchSchools also calls dismissProgressDialog and
     * displayFailure, which come from MvpView.
     */
    interface SekolahSearchView:MvpView{
        fun showSchoolList(schoolList: ArrayList<Sekolah>)
        fun showEmptyState()
        fun showSearchHistory(historyList: ArrayList<History>)
        fun showHistoryDeleted()
    }
    /**
     * Replaced by each successful search response and never added to.
     */
    private var sekolahList: ArrayList<Sekolah> = ArrayList()
    private var latitude = 0.0

    private var longitude = 0.0
    /**
     * Public. Its callback field is overwritten by every request method in this class.
     */
    val apiClient = ServiceLocator.createApiClient()
    /**
     * Wraps the same client whose callback each method sets before calling it.
     */
    val searchRepository
            = RemoteApiClient(
        apiClient
    )

    fun searchSchools(
        query: String?,
        filter: VelteVikFilterManager?,
        nearbySchools: Boolean?,
        page: Int?,
        limit: Int?
    ) {
        // FIRST_TIME_LOCATION defaults to true, so a missing preference also gives the sentinel
        // coordinates.
        if (context.getSharedPreferences(
                "LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE
            ).getBoolean("FIRST_TIME_LOCATION", true)
        ) {
            // -999.0 marks that no location has been saved yet
            latitude = -999.0
            longitude = -999.0
        } else {
            // The saved coordinates are used only after the first-time flag has been set to false.
            latitude = LocationPrefs.getLatitude(context).toDouble()
            longitude = LocationPrefs.getLongitude(context).toDouble()
        }
        // A null filter is logged as empty lists, matching what the request sends.
        AppLogger.info("StatusList: %s", namaListToJson(filter?.statusList ?: emptyList()))
        AppLogger.info("JenjangList: %s", namaListToJson(filter?.jenjangList ?: emptyList()))
        AppLogger.info("KotaList: %s", idListToJson(filter?.kotaList ?: emptyList()))

        // Has to be set before the repository call below, so the response of this search reaches
        // this handler and not the history one.
        apiClient.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "getSearchResultListDatawithFilter onFailure: ")
                // The progress dialog is dismissed on both paths, before the result or failure is
                // shown.
                view.dismissProgressDialog()
                view.displayFailure("Terjadi kesalahan\nSilahkan coba kembali")
                view.showEmptyState()
            }

            override fun onSuccess(result: JSONArray) {
                AppLogger.debug("getSearchResultListDatawithFilter onSuccessSearchLocation: %s", result)
                AppLogger.debug("getSearchResultListDatawithFilter onSuccessLatitude: ${latitude}long $longitude")
                // Replaces the stored list with the parsed response. For example, a "[]" response
                // gives size 0, which leads to showEmptyState.
                sekolahList = Gson().fromJson(result.toString(), SekolahListType().type)

                view.dismissProgressDialog()
                if(sekolahList.size>0){
                    view.showSchoolList(sekolahList)
                }else{
                    view.showEmptyState()
                }
            }
        }

        try {
            // City filters are sent as ids, level and status filters as names. Null arguments
            // become false, page 0 and limit 20.
            searchRepository.listVelteVikByCombinedFilter(ApiConstants.appId,
                userId, query, idListToJson(filter?.kotaList ?: emptyList()),
                namaListToJson(filter?.jenjangList ?: emptyList()),
                namaListToJson(filter?.statusList ?: emptyList()), nearbySchools ?: false, page ?: 0, limit ?: 20, latitude, longitude)
        } catch (e: Exception) {
            // An exception thrown by the call itself is only printed. No view method is called for
            // it here.
            e.printStackTrace()
        }
    }

    fun loadSearchHistory() {
        apiClient.callback = HistoryListCallback(this)

        try {
            // The result arrives through HistoryListCallback, which was just installed.
            searchRepository.getHistoriPencarianSekolah(ApiConstants.appId, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read once when the presenter is built. It falls back to 0 when no userId is stored.
     */
    val userId: Long = run {
        val userPreferences = context.getSharedPreferences("userPreferences",
            Context.MODE_PRIVATE)
        userPreferences.getLong("userId", 0)
    }
}
