/*
 * Turns a successful detail response into a Kompetensi with Gson, keeps it on the presenter and
 * hands it to the view, hiding the loading state on both success and failure.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

class DetailDataCallback(private val presenter: KompetensiDetailPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.debug("onSuccess getKompetensiDetailData: %s", json)

        // Stored on the presenter so the activity's favorite button can later pass this same
        // object to toggleFavorite.
        presenter.kompetensi = Gson().fromJson(json.toString(), Kompetensi::class.java)
        presenter.view.showLoading(false)
        presenter.view.showKompetensi(presenter.kompetensi)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure getKompetensiDetailData: ")
        presenter.view.showLoading(false)
    }
}
