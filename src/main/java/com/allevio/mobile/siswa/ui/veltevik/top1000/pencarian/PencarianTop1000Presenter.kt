/*
 * Runs the Top 1000 search for PencarianTop1000Activity. showSelectedFilters keeps the passed
 * filter and copies its picked kota into the chip adapter. reload then sends the keyword, the
 * picked jenjang names and the chip kota ids, and the answer goes to the activity's showResults.
 * Kota are read from the chips rather than from filterManager, so a kota no longer among the chips
 * is no longer sent.
 */
package com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian

import app.api.ApiRequests
import app.di.ServiceLocator
import app.top1000.filter.FilterAdapter
import app.top1000.filter.FilterRemovalListener
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Top1000UTBK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import filter.VelteVikFilterManager
import logging.AppLogger
import org.json.JSONArray
import util.idListToJson
import util.namaListToJson

/**
 * The Top 1000 search: [searchQuery] and the picked filters ([filterManager], shown as
 * [selectedFilters]) go to /sekolah.rankingsekolah/filter-top-utbk.
 */
class PencarianTop1000Presenter(private val activity: PencarianTop1000Activity) {
    var filterManager: VelteVikFilterManager? = null
    var searchQuery: String? = null
    val selectedFilters = FilterAdapter(ArrayList(), FilterRemovalListener(activity))
    /**
     * There is one client per presenter, and each reload replaces its callback before sending.
     */
    private val client = ServiceLocator.createApiClient()

    /** Shows the picked kota items as removable chips. */
    fun showSelectedFilters(filter: VelteVikFilterManager?) {
        filterManager = filter
        selectedFilters.items.clear()
        // Only kota flagged isSelected become chips; status and jenjang get none. A null filter
        // leaves the chips empty.
        filter?.kotaList?.filterTo(selectedFilters.items) { it.isSelected }
        selectedFilters.notifyDataSetChanged()
    }

    fun search() = reload()

    /** Asks again with the current keyword and the filters still picked. */
    fun reload() {
        // Null entries are dropped before the kota ids are built.
        val kota = selectedFilters.items.filterNotNull()
        // Jenjang is taken from filterManager and sent by name; with no filter it is sent empty.
        val jenjang = filterManager?.jenjangList.orEmpty().filter { it.isSelected }
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                val list: ArrayList<Top1000UTBK> =
                    Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Top1000UTBK>>() {}.type) ?: ArrayList()
                activity.showResults(list)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure filterTopUtbk: ")
                activity.displayFailure(exception.message)
            }
        }
        try {
            ApiRequests(client).filterTopUtbk(searchQuery, namaListToJson(jenjang), idListToJson(kota))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
