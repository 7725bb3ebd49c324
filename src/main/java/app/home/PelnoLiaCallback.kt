/*
 * Parses the news JSON array with Gson into nullable PelnoLiaDashboard entries and passes the list
 * to the presenter's view. Failures are only logged, so the section keeps whatever it already
 * shows.
 */
package app.home

import callback.JsonCallback
import dratero.ui.PelnoLiaDashboardListType
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray

/** The home news section's answer: the news array, handed to PelnoLiaFragment. */
class PelnoLiaCallback(private val presenter: PsikotesPresenter) : JsonCallback() {
    override fun onSuccess(data: Any) {
        val list = Gson().fromJson<ArrayList<PelnoLiaDashboard?>>((data as JSONArray).toString(), PelnoLiaDashboardListType().type)
        presenter.view.showBerita(list)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "onFailure: ")
    }
}
