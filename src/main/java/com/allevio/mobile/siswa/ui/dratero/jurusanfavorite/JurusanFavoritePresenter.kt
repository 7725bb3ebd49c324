/*
 * Fetches the student's favourite majors for one activity. searchJurusan installs a callback on
 * the apiClient and then sends getFavoriteJurusan. The callback turns the reply rows into Jurusan
 * objects and passes them to the view, while failures go to the view's failure display.
 */
package com.allevio.mobile.siswa.ui.dratero.jurusanfavorite

import app.api.ApiRequests
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.ui.dratero.replyRows
import com.allevio.mobile.siswa.ui.dratero.signedInUserId
import com.google.gson.Gson
import config.ApiConstants

/** The student's favourite majors for [view], all or those matching a keyword. */
class JurusanFavoritePresenter(val view: JurusanFavoriteActivity) {
    val apiClient = ServiceLocator.createApiClient()
    /**
     * Read from the view on each access rather than stored once at construction.
     */
    val userId get() = view.signedInUserId

    /** Loads the favourite majors whose name holds [keyword] (all when null). */
    fun searchJurusan(keyword: String?) {
        // The callback is set before the request is sent. Each search replaces the previous
        // callback on this one client.
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val rows = replyRows(result)
                // Each row is turned back into a string and parsed by Gson. Zero rows gives an
                // empty list, which clears the screen.
                view.showJurusan((0 until rows.length()).map { Gson().fromJson(rows.get(it).toString(), Jurusan::class.java) })
            }

            override fun onFailure(e: Exception) {
                view.displayFailure(e.message)
            }
        }
        // Exceptions thrown while sending the request reach the same failure display as errors
        // that come through the callback.
        try {
            ApiRequests(apiClient).getFavoriteJurusan(ApiConstants.GROUP_ID, userId, keyword)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }
}
