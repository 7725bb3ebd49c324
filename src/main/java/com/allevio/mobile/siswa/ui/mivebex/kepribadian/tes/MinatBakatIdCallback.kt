/*
 * Handles the id lookup started in onCreate: on success it stores the first record's
 * minatbakatsiswaid in the presenter, and the progress dialog is dismissed on both success and
 * failure.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes

import callback.JsonCallback
import org.json.JSONArray
import org.json.JSONException

class MinatBakatIdCallback constructor(private val presenter: KepribadianTesPresenter) :
    JsonCallback() {

    override fun onSuccess(result: Any?) {
        result as JSONArray
        try {
            // A missing key leaves the id at its previous value.
            presenter.minatBakatId = result.getJSONObject(0).getLong("minatbakatsiswaid")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        presenter.view.dismissProgressDialog()
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.dismissProgressDialog()
    }

}
