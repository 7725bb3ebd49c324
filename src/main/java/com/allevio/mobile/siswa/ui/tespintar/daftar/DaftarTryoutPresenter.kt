/*
 * Loads a tryout's exam groups for DaftarTryoutActivity. loadKelompokUjian puts a JsonCallback on
 * the client from ServiceLocator and issues the request through a RemoteApiClient that wraps that
 * same client. The callback then hands the parsed list or the error message to the view.
 */
package com.allevio.mobile.siswa.ui.tespintar.daftar

import android.content.Context
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** A tryout's exam groups (get-kelompok-ujian-list-by-tryoutid); a tapped one is registered by app.callbacks3.ItemClickListener2 (daftar-tryout, DaftarTryoutCallback). */
class DaftarTryoutPresenter(val view: DaftarTryoutView, context: Context) {
    val preferences = UserPreferenceManager(context)
    val apiClient = ServiceLocator.provideApiClient()
    /** The client under the name app.callbacks3.ItemClickListener2 (a group's registration) sets the answer on. */
    val callbackHolder get() = apiClient
    val service = RemoteApiClient(apiClient)

    interface DaftarTryoutView : MvpView {
        fun showKelompokUjian(list: ArrayList<KelompokUjian>)
        fun onRegistered(kelompokUjian: KelompokUjian)
    }

    fun loadKelompokUjian(tryoutId: Long) {
        // The request method takes no callback argument, so the handler for its answer is set on
        // the client before the call.
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // The anonymous TypeToken keeps the generic element type past erasure, so Gson
                // builds KelompokUjian objects rather than plain maps.
                view.showKelompokUjian(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<KelompokUjian>>() {}.type))
            }

            override fun onFailure(exception: Exception) {
                view.displayFailure(exception.message)
            }
        }
        try {
            service.getKelompokUjianListByTryoutId(ApiConstants.groupId, tryoutId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
