/*
 * Parses a successful JSON array response into a list of Sekolah with Gson and passes it to the
 * presenter's view. A failure is logged, and the progress dialog is dismissed.
 */
package com.allevio.mobile.siswa.ui.veltevik.rekomendasi

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import callback.JsonCallback
import org.json.JSONArray

class RekomendasiCallback(val presenter: RekomendasiPresenter) : JsonCallback() {
    override fun onSuccess(response: Any?) {
        val r = response as JSONArray
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds Sekolah objects instead of
        // untyped maps.
        val type = object : TypeToken<ArrayList<Sekolah?>?>() {}.type
        val result = gson.fromJson<ArrayList<Sekolah>>(r.toString(), type)
        presenter.view.showSchools(result)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure: ")
        presenter.view.dismissProgressDialog()
    }
}
