/*
 * Handles the answer to the course detail request by parsing the JSON object into a Seltedor and
 * passing it to the presenter's view.
 */
package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/** Reads the course of get-detail-seltedor and shows it; failures are only logged. */
class SeltedorDetailCallback(val presenter: SeltedorDetailPresenter) : JsonCallback() {

    override fun onSuccess(result: Any?) {
        val seltedor = Gson().fromJson((result as JSONObject).toString(), Seltedor::class.java)
        // The view is called only when Gson yields a course.
        if (seltedor != null) presenter.view.showSeltedor(seltedor)
    }

    override fun onFailure(exception: Exception) {
        // The user sees no message for a failure.
        AppLogger.e(exception)
    }
}
