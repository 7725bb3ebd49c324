/*
 * Serves as the client callback for loading search history. On success it turns the JSON array
 * into a History list with Gson and gives it to the presenter's view. A failure is only logged, so
 * the view gets no list.
 */
package com.allevio.mobile.siswa.ui.veltevik.search

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.History
import com.google.gson.Gson
import app.sekolah.HistoryListToken
import logging.AppLogger
import org.json.JSONArray

class HistoryListCallback(private val presenter: SekolahSearchPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val historyList: ArrayList<History> = Gson().fromJson(result.toString(), HistoryListToken().type)
        presenter.view.showSearchHistory(historyList)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "getSearchHistoryListData onFailure: ")
    }

}
