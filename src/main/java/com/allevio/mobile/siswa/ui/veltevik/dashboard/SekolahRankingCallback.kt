/*
 * Handles the response for ranked schools. A JSON array is decoded with Gson into Sekolah objects
 * and stored in presenter.rankedSekolah, then handed to the view. If the list is empty or the
 * request fails, the view is told to show the ranked section as empty.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class SekolahRankingCallback internal constructor(private val presenter: VelteVikPresenter) :
    JsonCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
        presenter.view.showRankedSekolahEmpty()
    }

    override fun onSuccess(result: JSONArray) {
        // The presenter's list is replaced, not appended to, so it holds only the latest response.
        presenter.rankedSekolah = Gson()
            .fromJson(
                result.toString(), object : TypeToken<ArrayList<Sekolah>>() {}.type
            )
        // An empty array leads to showRankedSekolahEmpty, the same call a failure makes.
        if (presenter.rankedSekolah.size > 0) {
            presenter.view.showRankedSekolah(presenter.rankedSekolah)
        } else {
            presenter.view.showRankedSekolahEmpty()
        }
    }
}
