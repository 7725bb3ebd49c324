/*
 * Handles the recently viewed schools response for a RecentViewSekolahFetcher and passes the
 * parsed list to that fetcher's view.
 */
package com.allevio.mobile.siswa.ui.veltevik.recentview

import app.school.SchoolListType
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import org.json.JSONArray
import logging.AppLogger

class RecentViewCallback(private val fetcher: RecentViewSekolahFetcher) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure: ")
        fetcher.view.dismissProgressDialog()
    }

    /**
     * On success the dialog is left for the view to close; the activity's showRecentViewSekolah
     * dismisses it.
     */
    override fun onSuccess(`object`: Any) {
        val response = `object` as JSONArray

        val gson = Gson()
        val listType = SchoolListType().type
        val list : ArrayList<Sekolah> = gson.fromJson(response.toString(), listType)
        fetcher.view.showRecentViewSekolah(list)
    }
}
