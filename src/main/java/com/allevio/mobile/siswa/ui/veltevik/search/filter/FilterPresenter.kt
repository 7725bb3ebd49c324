/*
 * Supplies filter options to a view. City options come from a remote request and are each turned
 * into a CustomFilter of name and id. Status and level options are built locally from fixed pairs
 * and given to the view at once. loadKotaList sets the client callback before fetching, so the
 * response is handled by the anonymous callback.
 */
package com.allevio.mobile.siswa.ui.veltevik.search.filter

import app.base.MvpView
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Kota
import com.google.gson.Gson
import config.ApiConstants
import filter.FilterItem
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONArray
import app.api.service.ApiService

class FilterPresenter(private val view: FilterOptionsView) {
    interface FilterOptionsView : MvpView {
        fun showKotaFilters(list: List<FilterItem>?)
        fun showJenjangFilters(list: List<FilterItem>?)
        fun showStatusFilters(list: List<FilterItem>?)
    }

    /**
     * Its callback slot is set by loadKotaList before each fetch.
     */
    private val repository = ServiceLocator.createApiClient()
    private val filterRepository = ApiService(repository)

    fun loadKotaList() {
        repository.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                // On failure the view gets no city list and is not told.
                AppLogger.error(exception, "onFailure: ")
            }

            override fun onSuccess(result: JSONArray) {
                val kotaList = Gson().fromJson<ArrayList<Kota>>(result.toString(), KotaListType().type)
                val kotaFilterList = ArrayList<CustomFilter>()

                // Maps each Kota to a CustomFilter (name, id). An empty response still produces an
                // empty list, and the view is given it.
                for (i in kotaList.indices) {
                    kotaFilterList.add(CustomFilter(kotaList[i].nama, kotaList[i].id))
                }
                view.showKotaFilters(kotaFilterList)
            }
        }

        try {
            // An exception thrown by the call itself is only printed.
            filterRepository.fetchCities(ApiConstants.appId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs synchronously, so the status and level lists reach the view before the remote city list
     * does.
     */
    fun loadStaticFilters() {
        val statusFilterList: MutableList<FilterItem> = ArrayList()
        statusFilterList.add(CustomFilter("Negeri", "0"))
        statusFilterList.add(CustomFilter("Swasta", "1"))
        view.showStatusFilters(statusFilterList)

        val jenjangFilterList: MutableList<FilterItem> = ArrayList()
        jenjangFilterList.add(CustomFilter("SMA", "1"))
        jenjangFilterList.add(CustomFilter("SMK", "2"))
        jenjangFilterList.add(CustomFilter("MA", "3"))
        view.showJenjangFilters(jenjangFilterList)
    }
}
