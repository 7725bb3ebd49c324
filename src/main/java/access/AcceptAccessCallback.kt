package access

import callback.ApiCallback
import com.allevio.mobile.siswa.ui.kelompok.akses.PermintaanAksesPresenter

/** The access change is accepted: the request screen says so and closes. */
class AcceptAccessCallback(val presenter: PermintaanAksesPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        presenter.view.dismissProgressDialog()
        presenter.view.onAccessAccepted()
    }

    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
