/*
 * Turns the liked-kompetensi JSON array into Kompetensi objects one entry at a time and hands the
 * result to the view: the list when at least one entry parsed, the empty state otherwise. Loading
 * is hidden first on both the success and the failure path.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import org.json.JSONArray

internal class KompetensiLikedCallback (val presenter: NorteZoPresenter) : JsonCallback() {

    override fun onSuccess(result: Any) {
        val response = result as JSONArray

        presenter.view.showLoading(false)

        AppLogger.logDebug("getKompetensiLiked onSuccess: %s", response)

        val tmpKompetensiList = ArrayList<Kompetensi>()

        for (kompetensiIndex in 0 until response.length()) {
            // Each entry is parsed on its own. A missing key, a non-numeric id or an empty
            // veltevikId array skips that entry and keeps the rest.
            try {
                val event = response.getJSONObject(kompetensiIndex)

                // The two ids arrive as strings and are parsed to Long; only the first element of
                // veltevikId is used.
                val kompetensi = Kompetensi(
                    event.getString("nama"),
                    event.getBoolean("status_like"),
                    java.lang.Long.parseLong(event.getString("kompetensiKeahlianId")),
                    java.lang.Long.parseLong(event.getJSONArray("veltevikId").getString(0))
                )

                tmpKompetensiList.add(kompetensi)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        val length = tmpKompetensiList.size
        // If every entry was skipped, the empty state shows even though the server returned rows.
        if (length > 0) {
            presenter.view.showKompetensiList(tmpKompetensiList)
        } else {
            presenter.view.showEmptyState()
        }
    }

    override fun onFailure(exception: Exception) {
        presenter.view.showLoading(false)

        AppLogger.logError(exception, "onFailure: ")
    }


}
