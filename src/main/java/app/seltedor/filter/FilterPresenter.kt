/*
 * Loads category and location filter options from the API and turns a search string into primary
 * filter entries for a FilterView. loadKategori and loadLokasi each assign a JsonCallback to the
 * shared ApiClient and then send their request. The response is parsed with Gson into CustomFilter
 * lists and passed to showKategori or showLokasi. Both methods write the same callback field, so
 * each callback must be set before the request it belongs to is sent.
 */
package app.seltedor.filter

import android.content.Context

import app.di.ServiceLocator

import callback.JsonCallback

import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.telmevan.Kategori
import com.allevio.mobile.siswa.data.model.telmevan.Lokasi

import app.api.ApiClient
import app.api.ApiRequests

import config.ApiConstants

import app.base.MvpView

import filter.FilterItem

import org.json.JSONArray

import app.api2.ServiceApi

import com.google.gson.Gson
import timber.log.Timber

class FilterPresenter(context: Context, val view: FilterView) {
    /**
     * Both request wrappers below are built on this one client, so its callback field decides
     * which handler receives every response.
     */
    val requestManager: ApiClient = ServiceLocator.provideApiClient()
    val seltedorRequest: ServiceApi = ServiceApi(requestManager)
    val lokasiRequest: ApiRequests = ApiRequests(requestManager)

    interface FilterView : MvpView {
        fun showFilters(filterItems: List<FilterItem>?)

        fun showKategori(data: ArrayList<CustomFilter>?)

        fun showLokasi(data: ArrayList<CustomFilter>?)
    }

    fun loadKategori() {
        requestManager.callback = object : JsonCallback() {
            override fun onSuccess(obj: Any?) {
                // The response must be a JSON array, and any other type throws ClassCastException
                // inside onSuccess.
                val response: JSONArray = obj as JSONArray
                val kategoris: List<Kategori>? = Gson().fromJson<List<Kategori>>(
                    response.toString(),
                    KategoriListTypeToken().type
                )
                if (kategoris != null) {
                    val filters = ArrayList<CustomFilter>()
                    for (kategori in kategoris) {
                        // Each category becomes a filter made of its name and its
                        // kategoriInstitusiId.
                        filters.add(CustomFilter(kategori.nama, kategori.kategoriInstitusiId))
                    }
                    view.showKategori(filters)
                }
            }

            override fun onFailure(e: Exception) {
                Timber.e(e)
            }
        }
        // Errors raised while sending the request are only logged, and the view then receives
        // nothing.
        try {
            seltedorRequest.listKategoriInstitusi(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun loadLokasi() {
        requestManager.callback = object : JsonCallback() {
            override fun onSuccess(obj: Any?) {
                val response: JSONArray = obj as JSONArray
                val lokasis: List<Lokasi>? = Gson().fromJson<List<Lokasi>>(
                    response.toString(),
                    LokasiListTypeToken().type
                )
                if (lokasis != null) {
                    val filters = ArrayList<CustomFilter>()
                    for (lokasi in lokasis) {
                        // Each location becomes a filter made of its name and its lokasiId.
                        filters.add(CustomFilter(lokasi.nama, lokasi.lokasiId))
                    }
                    view.showLokasi(filters)
                }
            }

            override fun onFailure(e: Exception) {
                Timber.e(e)
            }
        }
        try {
            lokasiRequest.getLokasisByGroup(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun applySearch(search: String?) {
        val primaryFilter = ArrayList<CustomFilter>()
        // An empty string gives three fixed entries, Institusi, Seltedor and Event, with ids 1 to
        // 3. Any other value, null included, gives one entry holding the search text with id 1 and
        // the flag true. For example, "abc" gives one entry.
        if (search == "") {
            primaryFilter.add(CustomFilter("Institusi", "1"))
            primaryFilter.add(CustomFilter("Seltedor", "2"))
            primaryFilter.add(CustomFilter("Event", "3"))
        } else {
            primaryFilter.add(CustomFilter(search, "1", true))
        }
        view.showFilters(primaryFilter)
    }
}
