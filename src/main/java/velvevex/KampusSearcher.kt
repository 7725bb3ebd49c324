/*
 * Sends one filtered kampus search per call and hands the parsed page to a listener. Callers must
 * set listener, userId and apiClient first. Each call installs a new JsonCallback on apiClient and
 * builds the request from the filter's id lists. The callback then either parses the JSONArray
 * into Kampus objects or reports failure as an empty list, so results only ever come back through
 * displaySearchResults.
 */
package velvevex

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson

import java.util.ArrayList

import app.api.ApiClient
import app.api.ApiRequests
import callback.JsonCallback
import config.ApiConstants
import filter.KampusFilterState
import util.idListToJson
import timber.log.Timber

import org.json.JSONArray

class KampusSearcher {

    /**
     * Must be non-null when a successful response arrives; on failure a null listener is skipped.
     */
    var listener: SearchResultsListener? = null
    /**
     * Sent with every request; the fragment reads it from shared preferences, and it is 0 when
     * nothing is stored.
     */
    var userId: Long = 0
    var apiClient: ApiClient? = null

    fun search(
        searchFilter: KampusFilterState,
        withAds: Boolean? ,
        offset: Int,
        limit: Int
    ) {
        val apiCallback: JsonCallback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                Timber.d(
                    "getUniversitiesByNamaAndFilterWithAds: %s", result
                )
                val gson = Gson()
                val type = KampusListTypeToken().type
                // The token's type keeps the Kampus element type, which a plain class literal
                // would lose to erasure.
                val kampuses: ArrayList<Kampus> = gson.fromJson((result as JSONArray).toString(), type)
                listener!!.displaySearchResults(kampuses)
            }

            // Failures are logged and the listener gets an empty list, so the fragment can clear
            // isLoading.
            override fun onFailure(exception: Exception) {
                Timber.e(exception, "getUniversitiesByNamaAndFilterWithAds: ")
                listener?.displaySearchResults(ArrayList())
            }
        }

        // The callback is stored on the client before the request is made, and each search
        // replaces the one stored by the previous search.
        apiClient!!.callback = apiCallback
        val apiRequests = ApiRequests(apiClient!!)

        try {
            // Each filter list goes out as JSON through idListToJson, and a null withAds is sent
            // as false.
            apiRequests.getUniversitiesByNamaAndFilterWithAds(
                ApiConstants.GROUP_ID,
                "",
                idListToJson(searchFilter.provinsis),
                idListToJson(searchFilter.politekniks),
                idListToJson(searchFilter.jurusans),
                idListToJson(searchFilter.universityTypes),
                idListToJson(searchFilter.universityStatuses),
                withAds == true,
                userId,
                offset,
                limit
            )

            Timber.d("getKampusByFilterNama: " + searchFilter.jurusans!![0]!!.nama + " jurusanId " + searchFilter.jurusans!![0]!!.id)
            Timber.d("getKampusByFilter: start " + offset + "end " + limit)
        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request are only printed here, and
            // no listener call is made for them.
            e.printStackTrace()
        }
    }

    // Interface untuk callback ke Activity/Fragment
    interface SearchResultsListener {
        /**
         * Receives each page of results; an empty list also stands for a failed request.
         */
        fun displaySearchResults(results: ArrayList<Kampus>)
    }
}
