/*
 * Handles the answer to a join request, showing a fixed success message or the failure's message
 * on the presenter's view.
 */
package com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas

import callback.JsonCallback

/** Answer to the join (app.kampus.SwitchClickListener 5, KontenKomunitasPresenter.joinKomunitas). */
class KontenKomunitasCallback(val presenter: KontenKomunitasPresenter) : JsonCallback() {
    /**
     * The result body is not read. Any success shows the same text.
     */
    override fun onSuccess(result: Any?) {
        presenter.view.displaySuccess("Berhasil bergabung")
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure(exception.message)
    }
}
