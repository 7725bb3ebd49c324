/*
 * Answers the loan detail request: it parses the reply into a Pinjaman for the view, or logs the
 * failure and shows its message.
 */
package com.allevio.mobile.siswa.ui.danapintar.detailpinjaman

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Pinjaman
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/** Shows the loan the detail request answered. */
class DetailPinjamanCallback(val presenter: DetailPinjamanPresenter) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        // loadPinjaman opens the progress dialog, so it is closed on both paths before anything
        // else is shown.
        presenter.view.dismissProgressDialog()
        presenter.view.showPinjaman(Gson().fromJson(result.toString(), Pinjaman::class.java))
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "getDetailPinjamanPendidikan: ")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e.message)
    }
}
