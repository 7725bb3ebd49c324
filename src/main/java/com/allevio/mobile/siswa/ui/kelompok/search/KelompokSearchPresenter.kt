/*
 * Fetches one page of the student's groups, filtered by keyword, and hands it to the view. The
 * answer arrives through the JsonCallback set on a fresh API client for each call. The JSON array
 * is turned into Kelompok objects with Gson, and the request's start index is passed back so the
 * view can tell a first page from a later one.
 */
package com.allevio.mobile.siswa.ui.kelompok.search

import android.content.Context
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray
import remote.api.ApiCaller

/** The student's groups whose name holds the keyword, page by page. */
class KelompokSearchPresenter(context: Context, val view: View) {
    val userPreference = UserPreferenceManager(context)

    interface View : MvpView {
        fun showResult(list: ArrayList<Kelompok>, start: Int)
    }

    /**
     * Start and end bound the requested page. The group id comes from ApiConstants and the user id
     * from the stored preferences.
     */
    fun load(start: Int, end: Int, keyword: String) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val list: ArrayList<Kelompok> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Kelompok>>() {}.type)
                view.showResult(list, start)
            }

            // Server and network failures reach the view as a message.
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        // An exception thrown while sending the request is only printed. The view gets no callback
        // in that case.
        try {
            ApiCaller(client).getListKelompokMengajarSiswaFilter(start, end, ApiConstants.GROUP_ID, userPreference.getUserId(), keyword)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
