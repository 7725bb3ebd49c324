package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import callback.ApiCallback

/** The module is recorded as finished (selesai-kerja-modul): the reading screen closes. */
class ModulCallback(private val presenter: MateriPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.closeActivity()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure(exception.message)
    }
}
