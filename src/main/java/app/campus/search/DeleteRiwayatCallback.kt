/*
 * Handles the reply to deleting a search-history entry. On success it logs the JSON reply and has
 * the presenter reload the history; on failure it only logs.
 */
package app.campus.search

import callback.ApiCallback
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusPresenter
import logging.AppLogger
import org.json.JSONObject

class DeleteRiwayatCallback(private val presenter: CariKampusPresenter) : ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logFailure(e, "deleteRiwayatPencarian: ")
    }

    override fun onSuccess(result: Any) {
        val jsonObject = result as JSONObject
        AppLogger.logFormat("deleteRiwayatPencarian: %s", jsonObject)
        presenter.refreshRiwayat()
    }
}
