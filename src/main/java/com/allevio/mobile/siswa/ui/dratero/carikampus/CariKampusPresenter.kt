/*
 * Sends campus name searches and search history requests through one API client and reports the
 * results to the view. searchKampus and refreshRiwayat each set the client's callback just before
 * their request. Assigning HistoryCallbacks.deleteCallback also sets it, so the callback set last
 * is the one that takes the next reply. Search pages are decoded by Gson into Kampus lists and are
 * marked appended when start is past zero. History arrives as a JSON array of History. The user id
 * is read from userPreferences once, at construction.
 */
package com.allevio.mobile.siswa.ui.dratero.carikampus

import android.content.Context
import app.api.ApiRequests
import app.campus.search.HistoryListType
import app.campus.search.KampusListType
import app.di.ServiceLocator
import callback.ApiCallback
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray
import riwayatpencarian.RiwayatPencarianService

/** Campus search by name, one page (start..end) per request. */
class CariKampusPresenter(context: Context, val view: CariKampusView) {
    interface CariKampusView {
        fun showKampus(kampus: ArrayList<Kampus?>, append: Boolean)
        fun showSearchFailed()
        fun showRiwayat(histories: ArrayList<History>)
        fun clearResults()
    }

    /** The history requests' callbacks; one set here answers the next request sent. */
    inner class HistoryCallbacks {
        /**
         * Assigning this also installs it on the shared client, replacing any search or history
         * callback set there earlier.
         */
        var deleteCallback: ApiCallback? = null
            set(value) {
                field = value
                apiClient.callback = value
            }
    }

    private val apiClient = ServiceLocator.createApiClient()
    private val repository = ApiRequests(apiClient)
    /**
     * It is built on the same client as repository, so the two share its single callback slot.
     */
    val historyRepository: RiwayatPencarianService? = RiwayatPencarianService(apiClient)
    val callbacks = HistoryCallbacks()
    /**
     * 0 when no user id is stored.
     */
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

    fun searchKampus(keyword: String, start: Int, end: Int) {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                AppLogger.logDebug("getUniversitiesByNamaAndFilterWithAds: %s", result)
                val kampus: ArrayList<Kampus?> = Gson().fromJson((result as JSONArray).toString(), KampusListType().type)
                // Start 0 replaces the list; for example, start 20 adds the second page to it.
                view.showKampus(kampus, start > 0)
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getUniversitiesByNamaAndFilterWithAds: ")
                view.showSearchFailed()
            }
        }
        try {
            // The five array arguments are all sent empty.
            repository.getUniversitiesByNamaAndFilterWithAds(
                ApiConstants.GROUP_ID, keyword, JSONArray(), JSONArray(), JSONArray(), JSONArray(), JSONArray(),
                false, userId, start, end
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A request that throws is told to the view in the same way as a failed reply, so the
            // activity's loading flag is reset either way.
            view.showSearchFailed()
        }
    }

    /** Clears the search (the search box touched while no campus is listed, OnTouchHandler 1). */
    fun clearSearch() {
        view.clearResults()
    }

    /** Loads the user's campus search history (tipe KAMPUS) into the view. */
    fun refreshRiwayat() {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                AppLogger.logDebug("getRiwayatPencarian: %s", result)
                val histories: ArrayList<History> = Gson().fromJson((result as JSONArray).toString(), HistoryListType().type)
                view.showRiwayat(histories)
            }

            // A failed history load is only logged, and the view keeps whatever history it already
            // shows.
            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getRiwayatPencarian: ")
            }
        }
        try {
            // "KAMPUS" picks the campus kind of history.
            historyRepository!!.getHistory(userId, "KAMPUS")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
