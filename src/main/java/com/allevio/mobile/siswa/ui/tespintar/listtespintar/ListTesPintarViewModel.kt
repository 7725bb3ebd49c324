/*
 * Loads one school level's tryouts and publishes them through LiveData. filterByLevel records the
 * level, installs a callback that sets tesList or failure, and issues the request.
 * ListTesPintarActivity observes both live values.
 */
package com.allevio.mobile.siswa.ui.tespintar.listtespintar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The Tes Pintar tryouts of a school level (get-list-tryout-populer-filter-v2) for the student. */
class ListTesPintarViewModel(application: Application) : AndroidViewModel(application) {
    val tesList = MutableLiveData<ArrayList<Tes>>()
    val failure = MutableLiveData<String?>()
    /**
     * This is the level last requested, kept even when that request fails.
     */
    var level: String? = null

    fun filterByLevel(level: String?) {
        this.level = level
        val apiClient = ServiceLocator.provideApiClient()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // LiveData.setValue requires the main thread, so this callback must be delivered
                // there.
                tesList.value = Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Tes>>() {}.type)
            }

            override fun onFailure(exception: Exception) {
                failure.value = exception.message
            }
        }
        try {
            RemoteApiClient(apiClient).listTryoutPopulerFilter(
                ApiConstants.groupId, UserPreferenceManager(getApplication()).getSiswaId(), level)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
