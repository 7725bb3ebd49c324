/*
 * Handles the school update response. On failure it hides the progress dialog and shows a
 * connection error. On success it reloads the profile through loadProfileSiswa, which dismisses
 * the dialog and refreshes the saved school fields.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class UpdateSekolahCallback(val presenter: SekolahPresenter) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailure: updateSekolahSiswa: ")
        exception.printStackTrace()
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Gagal menyimpan, cek koneksi internet kamu")
    }

    override fun onSuccess(response: Any?) {
        response as JSONObject
        AppLogger.logInfo("onSuccess: updateSekolahSiswa: %s", response)
        presenter.loadProfileSiswa()
    }

}
