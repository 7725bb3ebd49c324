package com.allevio.mobile.siswa.ui.dratero.carikampus

import android.content.Context
import app.api.ApiRequests
import app.campus.search.KampusListType
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/** Campus search by name, one page (start..end) per request. */
class CariKampusPresenter(context: Context, val view: CariKampusView) {
    interface CariKampusView {
        fun showKampus(kampus: ArrayList<Kampus?>, append: Boolean)
        fun showSearchFailed()
    }

    private val apiClient = ServiceLocator.createApiClient()
    private val repository = ApiRequests(apiClient)
    private val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

    fun searchKampus(keyword: String, start: Int, end: Int) {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                AppLogger.logDebug("getUniversitiesByNamaAndFilterWithAds: %s", result)
                val kampus: ArrayList<Kampus?> = Gson().fromJson((result as JSONArray).toString(), KampusListType().type)
                view.showKampus(kampus, start > 0)
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getUniversitiesByNamaAndFilterWithAds: ")
                view.showSearchFailed()
            }
        }
        try {
            repository.getUniversitiesByNamaAndFilterWithAds(
                ApiConstants.GROUP_ID, keyword, JSONArray(), JSONArray(), JSONArray(), JSONArray(), JSONArray(),
                false, userId, start, end
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
