package com.allevio.mobile.siswa.ui.progressive.alamat

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/**
 * The answer to saving the address: a reported success moves the step on. kodePos is the postcode
 * the dispatchers' address form (ScreenActionListener 16, etKodePos) sends with it; the screen's own
 * save (btnSimpan, with the kecamatan) sends none.
 */
class AlamatSubmitCallback(private val presenter: AlamatPresenter, val kodePos: String? = null) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        presenter.view.dismissProgressDialog()
        if (result.optBoolean("actionStatus", false)) presenter.view.onAlamatSaved()
        else presenter.view.displayFailure(result.optString("actionMessage", "Gagal menyimpan alamat"))
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, " - updateProfileAlamat")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Gagal menyimpan alamat")
    }
}

/** The same callback under the name ProgressiveAlamatActivity's own save uses. */
typealias UpdateAlamatCallback = AlamatSubmitCallback
