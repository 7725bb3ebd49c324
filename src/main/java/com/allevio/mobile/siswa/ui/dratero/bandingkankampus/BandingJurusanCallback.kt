/*
 * Receives the comparison response for one major. On failure it shows an error message and closes
 * the progress dialog. On success it maps the whole JSON object to a BandingKampus and passes it
 * to the view, together with the slot position given at construction.
 */
package com.allevio.mobile.siswa.ui.dratero.bandingkankampus

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingKampus
import logging.AppLogger
import org.json.JSONObject

internal class BandingJurusanCallback(private val presenter: BandingJurusanPresenter, private val position: Int?) :
    ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.instance.logError(exception, "onFailure getFakultasDepartemen: \n")
        presenter.view.displayFailure("Terjadi kesalahan")
        presenter.view.dismissProgressDialog()
    }

    /**
     * position is passed through unchanged, which lets the view tell which comparison slot this
     * reply belongs to.
     */
    override fun onSuccess(obj: Any) {
        val jsonObject: JSONObject = obj as JSONObject
        AppLogger.instance.tag("BandingJurusanPresenter")
        AppLogger.d("onSuccess: %s", jsonObject)
        val kampus: BandingKampus = com.google.gson.Gson().fromJson(
            jsonObject.toString(),
            BandingKampus::class.java
        )
        presenter.view.dismissProgressDialog()
        presenter.view.showComparedKampus(kampus, position)
    }
}
