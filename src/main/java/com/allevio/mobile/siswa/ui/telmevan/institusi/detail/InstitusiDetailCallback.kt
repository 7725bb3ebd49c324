/*
 * Acts as the JsonCallback of the institution detail request and reaches the screen only through
 * presenter.view, which must be set before a response arrives.
 */
package com.allevio.mobile.siswa.ui.telmevan.institusi.detail

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/** Reads the institution of get-detail-institusi and shows it; failures are only logged. */
class InstitusiDetailCallback(val presenter: InstitusiDetailPresenter) : JsonCallback() {

    override fun onSuccess(result: Any?) {
        // The result is cast to JSONObject and re-serialised for Gson; the null check keeps a null
        // from Gson away from showInstitusi.
        val institusi = Gson().fromJson((result as JSONObject).toString(), Institusi::class.java)
        if (institusi != null) presenter.view.showInstitusi(institusi)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception)
    }
}
