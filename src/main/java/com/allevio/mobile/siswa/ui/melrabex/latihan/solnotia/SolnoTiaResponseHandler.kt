/*
 * Turns the add-kerja-paket-latihan reply into a KerjaPaketLatihan and passes it, with the
 * questions the presenter holds, to the view. On failure it shows a fixed message.
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.google.gson.Gson
import logging.AppLogger

/** The started practice record (add-kerja-paket-latihan) opens the loaded questions on the view. */
class SolnoTiaResponseHandler(private val presenter: SolnoTiaPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        AppLogger.d("addKerjaPaketLatihan: %s", result)
        val kerja = Gson().fromJson(result.toString(), Materi.KerjaPaketLatihan::class.java)
        // The presenter's latihanList is passed as it is, so the questions must be loaded before
        // this reply comes.
        presenter.view.onLatihanLoaded(kerja, presenter.latihanList)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "addKerjaPaketLatihan: ")
        presenter.view.displayFailure("Gagal memulai latihan")
    }
}
