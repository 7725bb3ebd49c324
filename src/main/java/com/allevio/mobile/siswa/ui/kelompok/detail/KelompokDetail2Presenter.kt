/*
 * Fetches a slice of a group's class announcements on a fresh API client for each call and gives
 * the parsed list to its view. Failures go to the view's displayFailure.
 */
package com.allevio.mobile.siswa.ui.kelompok.detail

import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The group's class announcements (pengumuman kelas), newest page first. */
class KelompokDetail2Presenter(val view: View) {

    interface View : MvpView {
        fun showPengumuman(list: ArrayList<KalenderPengumuman>)
    }

    fun loadPengumuman(kelompokId: Long, start: Int, end: Int) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The JSON array is turned back into text so Gson can parse it. The anonymous
                // TypeToken keeps the ArrayList<KalenderPengumuman> element type, which erasure
                // would otherwise drop.
                val list: ArrayList<KalenderPengumuman> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<KalenderPengumuman>>() {}.type)
                view.showPengumuman(list)
            }

            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        // An exception thrown while sending is only printed, and the view hears nothing in that
        // case.
        try {
            RemoteApiService(client, 0).listPengumumanKelasByKelompok(start, end, ApiConstants.GROUP_ID, kelompokId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
