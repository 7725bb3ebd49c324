package com.allevio.mobile.siswa.ui.dratero.diskusiberita

import callback.ApiCallback

/** A comment on the news item was posted: the screen counts it and reloads the discussions. */
class DiskusiBeritaCallback(private val presenter: DiskusiBeritaPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.diskusiList.clear()
        presenter.view.jumlahBaru++
        presenter.loadDiskusi(presenter.view.beritaId)
    }

    override fun onFailure(e: Exception) {
        presenter.view.displayFailure(e.message)
    }
}
