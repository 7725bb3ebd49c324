/*
 * Decodes one page of companies from a JSON array and stores it on the presenter. A non-empty page
 * goes to the view's showPerusahaan. An empty or null result goes to showEmptyState. A failure
 * only closes the progress dialog.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

class SekolahDudiCallback internal constructor(private val presenter: SekolahDudiPresenter) :
    JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val perusahaan = Gson().fromJson<ArrayList<Perusahaan>>(
            result.toString(), object : TypeToken<ArrayList<Perusahaan>>() {}.type
        )
        // Only the latest page is kept here. Earlier pages live in the activity's accumulated
        // list.
        presenter.perusahaanList = perusahaan
        val viewP = presenter.view
        // The null check covers Gson returning null, for example when the response body is the
        // JSON literal null.
        if (perusahaan != null && perusahaan.size > 0) {
            viewP.showPerusahaan(presenter.perusahaanList)
        } else {
            viewP.showEmptyState()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
        // A failure leaves the activity's isLoading and isLastPage flags as they were.
        presenter.view.dismissProgressDialog()
    }
}
