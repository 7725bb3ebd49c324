/*
 * Handles the reply to the student interest-score request. It takes the first object of the
 * returned JSON array, maps it with Gson to MinatBakat, and passes it to the presenter's view when
 * mapping gives a non-null object.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import callback.JsonCallback

class MinatBakatCallback(val presenter: SolderenTesPresenter): JsonCallback() {
    override fun onFailure(e: java.lang.Exception) { e.printStackTrace() }

    override fun onSuccess(result: Any?) {
        val json = result as JSONArray
        AppLogger.log(json.toString())
        try {
            val minatBakat: MinatBakat? = Gson().fromJson(
                json.getJSONObject(0).toString(), MinatBakat::class.java)
            if (minatBakat != null) {
                presenter.view.showMinatBakat(minatBakat)
            }
        } catch (e: JSONException) { e.printStackTrace() }
    }
}
