package com.allevio.mobile.siswa.ui.dratero

import androidx.datastore.preferences.protobuf.i_2
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import org.json.JSONArray
import br.JsonCallback
import dratero.ui.PelnoLiaDashboardListType
import xy.AppLogger

/**
 * Parses the news array and passes the list to the view. Failures are only logged.
 */
internal class BeritaCallback(private val presenter: KampusDashboardPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailureBeritaDB: ")
    }

    override fun onSuccess(data: Any) {

        // The reply must be a top-level JSON array, or this cast throws.
        val response = data as JSONArray
        val berita = i_2.d(AppLogger, "onSuccessBerita: %s", arrayOf<Any>(response)).fromJson<Any>(
            response.toString(),
            PelnoLiaDashboardListType().type
        ) as ArrayList<PelnoLiaDashboard?>?
        this.presenter.view!!.showBerita(berita)
    }
}
