/*
 * Sends one counselor search request built from the selected filter options, the sort order and
 * the start/end window, then hands the parsed result back through View.onKonselorsFetched.
 * fetchKonselor sets the response callback on the shared session before executing the request, so
 * the callback is in place when the request runs. A failure is only logged, and the view is not
 * called.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor

import android.content.Context
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterLists
import om.SessionManager
import callback.ResponseCallback
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.KonselorFilterManager
import com.google.gson.Gson
import logging.AppLogger
import app.api.ApiClient as ApiRequest
import app.api.ApiClient as Session
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.UserPreferenceManager
import app.valmevel.ValmevelService as BimbinganUserService

class SemuaKonselorPresenter(val context: Context, val view: View) {
    val userPreferenceManager = UserPreferenceManager(context)
    /**
     * The same session object is given to the service and receives the callback, so the callback
     * set in fetchKonselor applies to the service's request.
     */
    val session : Session = SessionManager.getInstance()

    val bimbinganuserService = BimbinganUserService(session)

    interface View {
        fun onKonselorsFetched(konselorList: ArrayList<Konselor>)
    }

    fun fetchKonselor(
        filterManager: KonselorFilterManager,
        descending: Boolean,
        start: Int,
        end: Int
    ) {
        // Province and offline filters are always sent as empty arrays and hari as an empty
        // string; only the filter manager fields vary.
        val provindsiid: JSONArray = JSONArray()
        val isOffline: JSONArray = JSONArray()
        val spesialisasiId = FilterLists.selectedIds(filterManager.spesialisasis)
        val jenisDallabexId: JSONArray = FilterLists.selectedIds(filterManager.dallabexTypes)
        val isMale: JSONArray = FilterLists.selectedIds(filterManager.jenisKelamins)
        val hari = ""
        val durasiSesi: JSONArray = FilterLists.selectedIds(filterManager.lamaSesis)
        // ratingIdJsonArray may be null; in that case it is written as JSON null below, so the key
        // is still present.
        val rating = filterManager.ratingIdJsonArray
        val biayaMin: Int = filterManager.hargaMin
        val biayaMax: Int = filterManager.hargaMax
        val sort = "nama"
        val tipe = "konselor"

        AppLogger.logger.debug("All Parameter" +
            "\nfilterManager: $filterManager" +
            "\ndescending: $descending" +
            "\nstart: $start" +
            "\nend: $end")

        session.callback = object : ResponseCallback {
            override fun onFailure(e: Exception?) {
                AppLogger.logger.error(e,"onFailure fetchKonselor: ")
            }

            override fun onSuccess(response: JSONObject?) {
                AppLogger.logger.debug("onSuccess fetchKonselor: %s", response)

                // Gson needs the KonselorListType token to build Konselor elements instead of
                // generic maps, which is why the result array is turned back into a string first.
                @Suppress("UNCHECKED_CAST")
                val konselors = Gson().fromJson<ArrayList<Konselor>>(response?.getJSONArray("result").toString(),KonselorListType().type) as ArrayList<Konselor>
                view.onKonselorsFetched(konselors)
            }
        }

        val userId: Long = userPreferenceManager.userId
        val request = JSONObject()
        try {
            val params = JSONObject()
            params.put("userId", userId)
            params.put("provinsiid", provindsiid)
            params.put("isOffline", isOffline)
            params.put("spesialisasiId", spesialisasiId)
            params.put("jenisDallabexId", jenisDallabexId)
            params.put("isMale", isMale)
            params.put("hari", hari)
            params.put("durasiSesi", durasiSesi)
            params.put("rating", rating ?: JSONObject.NULL)
            params.put("biayaMin", biayaMin)
            params.put("biayaMax", biayaMax)
            params.put("sort", sort)
            params.put("tipe", tipe)
            params.put("descending", descending)
            params.put("start", start)
            params.put("end", end)
            // The whole params object is keyed by the endpoint path, which is how this request
            // names its route.
            request.put("/ksl.bimbinganuser/get-valmevel-by-filter-with-likev2", params)
        } catch (e: JSONException) {
            // JSON errors while building params are rethrown wrapped, so they reach the caller
            // instead of being dropped.
            throw Exception(e)
        }
        val response = (bimbinganuserService.session as ApiRequest).execute(request)
        response?.getJSONObject(0)
    }

}
