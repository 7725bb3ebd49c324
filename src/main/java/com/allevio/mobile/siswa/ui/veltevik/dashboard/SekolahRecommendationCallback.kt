/*
 * Decodes the recommended-school array into presenter.recommendedSekolah and passes it to the
 * view. On failure it opens the incomplete-data popup instead.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class SekolahRecommendationCallback internal constructor(private val presenter: VelteVikPresenter) :
    JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        presenter.recommendedSekolah = Gson().fromJson(
            result.toString(), object : TypeToken<ArrayList<Sekolah>>() {}.type
        )
        // There is no size check here, so an empty array still reaches showRecommendedSekolah.
        presenter.view.showRecommendedSekolah(presenter.recommendedSekolah)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
        // The view's default showIncompleteDataPopup forwards to showRecommendationDialog.
        presenter.view.showIncompleteDataPopup()
    }
}
