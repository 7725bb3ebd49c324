/*
 * Turns the install-source response into entries for the register screen's spinner, and closes the
 * progress dialog whether the request succeeds or fails.
 */
package com.allevio.mobile.siswa.ui.register

import app.callback2.JsonCallback
import logging.AppLogger
import org.json.JSONArray

/** The install sources (sumber.sumberinstall) for the "where did you hear of us" spinner. */
class InstallSourceCallback(private val presenter: RegisterPresenter) : JsonCallback<JSONArray>() {
    override fun inBackground(respArr: JSONArray): JSONArray = respArr.getJSONArray(0)

    override fun onSuccess(result: JSONArray) {
        // Position 0 holds the placeholder, so the source at response index i lands at spinner
        // position i + 1.
        val list = arrayListOf("Pilih salah satu")
        for (i in 0 until result.length()) list.add(result.getJSONObject(i).optString("nama"))
        presenter.view.dismissProgressDialog()
        presenter.view.setSpinnerItems(list)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.d("onFailure: $exception")
        presenter.view.dismissProgressDialog()
    }
}
