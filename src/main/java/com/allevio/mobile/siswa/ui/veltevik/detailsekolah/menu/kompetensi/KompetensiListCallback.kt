/*
 * Decodes the full kompetensi list response with Gson, stores it on the presenter and shows it, or
 * shows the empty state when it has no items.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

internal class KompetensiListCallback(val presenter: NorteZoPresenter) : JsonCallback() {

    override fun onSuccess(result: Any) {
        val response = result as JSONArray

        presenter.view.showLoading(false)

        AppLogger.logDebug("getKompetensiDataList onSuccess: %s", response)

        // This replaces the presenter's earlier list; unlike the liked callback, the whole array
        // is decoded at once, so no single entry is skipped.
        presenter.kompetensiList = Gson().fromJson(
            response.toString(),
            object : TypeToken<ArrayList<Kompetensi>>() {}.type
        )

        val length = presenter.kompetensiList.size
        if (length > 0) {
            presenter.view.showKompetensiList(presenter.kompetensiList)
        } else {
            presenter.view.showEmptyState()
        }
    }

    override fun onFailure(exception: Exception) {
        presenter.view.showLoading(false)

        AppLogger.logError(exception, "onFailure: ")
    }


}
