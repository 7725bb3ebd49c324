/*
 * Handles a kompetensi action reply: after the progress dialog closes, the server's description is
 * shown as success, followed by a list reload, when "status" is "success" in any letter case, and
 * as failure otherwise.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

internal class KompetensiActionCallback(val presenter: NorteZoPresenter) : ApiCallback() {

    override fun onSuccess(result: Any) {
        val jsonResponse = result as JSONObject

        presenter.view.dismissProgressDialog()

        try {
            if (jsonResponse.getString("status").equals("success", ignoreCase = true)) {
                presenter.view.displaySuccess(jsonResponse.getString("description"))
                presenter.view.refreshList()
            } else {
                presenter.view.displayFailure(jsonResponse.getString("description"))
            }
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailure: ")

        presenter.view.dismissProgressDialog()
    }


}
