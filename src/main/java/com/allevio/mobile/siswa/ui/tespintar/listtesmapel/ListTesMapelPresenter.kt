/*
 * Fetches the subjects of the view's tryout and subject group, then narrows them by name on the
 * device before handing them to showTes. Every call fetches again, so changing the filter means a
 * new request.
 */
package com.allevio.mobile.siswa.ui.tespintar.listtesmapel

import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.tespintar.TesMapel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The subjects of a tryout's subject group (get-list-mapel-tryout), narrowed to a name filter. */
class ListTesMapelPresenter(private val view: ListTesMapelActivity) {
    fun loadTes(mapelId: Long, filterName: String?) {
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                val list: ArrayList<TesMapel> = Gson().fromJson(result.toString(), object : TypeToken<ArrayList<TesMapel>>() {}.type)
                // A null or empty filter keeps every subject. Otherwise the match is a
                // case-insensitive substring, so "mat" keeps "Matematika", and a subject with a
                // null name is dropped.
                view.showTes(list.filter { filterName.isNullOrEmpty() || it.namamapel?.contains(filterName, true) == true })
            }

            override fun onFailure(exception: Exception) {
                view.displayFailure(exception.message)
            }
        }
        try {
            // The ids are read from view.tes at call time, and each is 0 when tes or the id is
            // null.
            RemoteApiClient(apiClient).listMapelTryout(ApiConstants.groupId, view.tes?.tryoutId ?: 0L,
                view.tes?.kelompokujianid ?: 0L, mapelId, UserPreferenceManager(view).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
