/*
 * Handles a school update response that carries "actionStatus". On failure it hides the dialog and
 * shows a connection error. A true status reloads the profile through loadProfileSiswa, while
 * false hides the dialog and shows the server's "actionMessage".
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class UpdateSekolahStatusCallback(val presenter: SekolahPresenter) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailure: updateSekolahSiswa: ")
        exception.printStackTrace()
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Gagal menyimpan, cek koneksi internet kamu")
    }

    override fun onSuccess(response: Any?) {
        response as JSONObject
        AppLogger.logInfo("onSuccess: updateSekolahSiswa: %s", response)
        // getBoolean throws JSONException when "actionStatus" is missing or not a boolean, and
        // nothing here catches it.
        val status = response.getBoolean("actionStatus")
        if (status) {
            presenter.loadProfileSiswa()
        } else {
            presenter.view.dismissProgressDialog()
            presenter.view.displayFailure(response.getString("actionMessage"))
        }
    }

}
