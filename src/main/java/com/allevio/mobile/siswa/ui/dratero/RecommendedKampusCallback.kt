/*
 * Parses a recommended-campus JSONArray with Gson into a Kampus list and passes it to
 * showRecommended with the page flag; failures are only logged.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.data.model.Kampus
import dratero.ui.RecommendedKampusListTypeToken
import com.google.gson.Gson
import org.json.JSONArray
import callback.JsonCallback
import logging.AppLogger

/**
 * isFirstPage is fixed per instance, so a callback built for one page reports that flag for every
 * reply it gets.
 */
internal class RecommendedKampusCallback(private val presenter: KampusDashboardPresenter, private val isFirstPage: Boolean) :
    JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailureRecomended:")
    }

    override fun onSuccess(data: Any) {
        val response = data as JSONArray
        val kampusRekomendasi = Gson().also { AppLogger.d("onSuccessRecomended: %s", response) }.fromJson<Any>(
            response.toString(),
            RecommendedKampusListTypeToken().type
        ) as ArrayList<Kampus?>
        this.presenter.view.showRecommended(kampusRekomendasi, isFirstPage)
    }

}
