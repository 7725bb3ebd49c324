/*
 * Decodes the JSON array returned for the nearby-school request into a list of Sekolah with Gson
 * and stores it on the presenter. It then has the presenter's view either show that list or show
 * the nearby section as empty. A failed request is logged and leads to the same empty state.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class SekolahNearbyCallback internal constructor(private val presenter: VelteVikPresenter) :
    JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        presenter.nearbySekolah = Gson().fromJson(
            result.toString(), object : TypeToken<ArrayList<Sekolah>>() {}.type
        )
        // A zero-length array ends in the same empty state as a failure, so the view never
        // receives an empty list here.
        if (presenter.nearbySekolah.size > 0) {
            presenter.view.showNearbySekolah(presenter.nearbySekolah)
        } else {
            presenter.view.showNearbyEmpty()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
        presenter.view.showNearbyEmpty()
    }
}
