/*
 * Decodes a JSON array of related schools and passes it to the detail view. A failure is only
 * logged.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class SekolahRelatedCallback internal constructor(private val presenter: SekolahDetailPresenter) :
    JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val relatedSekolah = Gson().fromJson<ArrayList<Sekolah>>(
            result.toString(), object : TypeToken<ArrayList<Sekolah>>() {}.type
        )
        // Empty lists are passed through as they are, and onNoRelatedData is not called here.
        presenter.view.showRelatedSekolah(relatedSekolah)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
    }
}
