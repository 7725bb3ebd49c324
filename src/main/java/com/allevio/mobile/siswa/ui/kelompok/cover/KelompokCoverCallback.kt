package com.allevio.mobile.siswa.ui.kelompok.cover

import callback.ApiCallback

/** The name app.certificate.ActionClickListener 9 gives it. */
typealias JoinGroupCallback = KelompokCoverCallback

/** The answer to a join request or an accepted invitation: the cover screen shows it as sent. */
class KelompokCoverCallback(val presenter: KelompokCoverPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.onJoinRequested()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
