/*
 * Loads the subjects of one class with the logged-in user's study progress and passes them to a
 * RiwayatBelajarCallback. loadRiwayatBelajar sets a JsonCallback on the shared api client and then
 * sends the paged request. A reply is parsed with Gson into MapelProgress objects and passed to
 * showMapelProgress. Failures, and exceptions thrown while sending, are only printed.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar

import android.content.Context
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The learning report's subjects of a class with how far each was studied. */
class RiwayatBelajarPresenter(context: Context, val callback: RiwayatBelajarCallback) {
    val preferences = UserPreferenceManager(context)
    val apiClient = ServiceLocator.provideApiClient()

    interface RiwayatBelajarCallback {
        fun showMapelProgress(data: ArrayList<MapelProgress>)
    }

    /**
     * start and end go to the paged service call unchanged; the activities here ask for 0 to 100.
     */
    fun loadRiwayatBelajar(kelasId: Long, start: Int, end: Int) {
        // The handler is set before the request is sent, and each call replaces the handler left
        // by the call before.
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // The TypeToken keeps the element type, so Gson builds MapelProgress items rather
                // than plain maps.
                callback.showMapelProgress(Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<MapelProgress>>() {}.type))
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        try {
            SiswaService(apiClient).getListMapelMateriPaged(ApiConstants.GROUP_ID, kelasId, preferences.getUserId(), start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
