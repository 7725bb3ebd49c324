package com.allevio.mobile.siswa.ui.kelompok.cover

import callback.ApiCallback

/** The answer to an invitation's decline (app.certificate.ActionClickListener 9): the cover closes, the invitation is gone. */
class JoinGroupCallback(val presenter: KelompokCoverPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        (presenter.view as android.app.Activity).finish()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}

/** The answer to a join request or an accepted invitation: the cover screen shows the request as sent, the invitation as joined. */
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
