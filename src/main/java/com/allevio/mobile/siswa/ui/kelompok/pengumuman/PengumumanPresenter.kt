/*
 * Loads a group's class announcements for the view through two independent requests, each on its
 * own API client. One fetches the slice between start and end; the other fetches the total count.
 * The slice is parsed with Gson and passed back with its start, and the total is parsed from text.
 */
package com.allevio.mobile.siswa.ui.kelompok.pengumuman

import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** A group's class announcements page by page, with their total. */
class PengumumanPresenter(val view: View) {

    interface View : MvpView {
        fun showPengumuman(list: ArrayList<KalenderPengumuman>, start: Int)
        fun showTotal(total: Int)
    }

    fun loadPengumumanPage(start: Int, end: Int, kelompokId: Long) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val list: ArrayList<KalenderPengumuman> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<KalenderPengumuman>>() {}.type)
                // start is passed back unchanged so the view can tell a first page (0) from a
                // later one.
                view.showPengumuman(list, start)
            }

            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteApiService(client, 0).listPengumumanKelasByKelompok(start, end, ApiConstants.GROUP_ID, kelompokId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadTotal(kelompokId: Long) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            // Text "12" gives 12; unparsable or null text gives 0.
            override fun onSuccess(result: Any?) = view.showTotal(result.toString().toIntOrNull() ?: 0)
            // A failed count is only printed, and the view keeps its previous total.
            override fun onFailure(exception: Exception) = exception.printStackTrace()
        }
        try {
            RemoteApiService(client, 0).countPengumumanKelasByKelompok(ApiConstants.GROUP_ID, kelompokId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
