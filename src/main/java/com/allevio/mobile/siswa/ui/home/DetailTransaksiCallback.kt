package com.allevio.mobile.siswa.ui.home

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/** The detail of the transaction to review, handed to the view as a Sesi. */
class DetailTransaksiCallback(private val presenter: HomePresenter) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        presenter.view.dismissProgressDialog()
        presenter.view.onSesiFetched(Gson().fromJson(result.toString(), Sesi::class.java))
    }

    override fun onFailure(e: Exception) {
        presenter.view.dismissProgressDialog()
        AppLogger.error(e, "fetchNeedReviewKonselor: ")
    }
}
