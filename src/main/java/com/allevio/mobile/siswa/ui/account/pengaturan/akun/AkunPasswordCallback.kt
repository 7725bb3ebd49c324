/*
 * Handles the password-change answer. A false or missing actionStatus shows actionMessage, or a
 * default text, and leaves the screen open. Success stores the new password in the session,
 * confirms and closes the screen.
 */
package com.allevio.mobile.siswa.ui.account.pengaturan.akun

import app.api.ApiSessionImpl
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** The answer to the password change: once done, the session signs in with the new password. */
class AkunPasswordCallback(private val presenter: ChangeAccountPresenter, private val newPassword: String) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        val view = presenter.view
        view.dismissProgressDialog()
        if (!result.optBoolean("actionStatus", false)) {
            view.displayFailure(result.optString("actionMessage", "Gagal mengubah password"))
            return
        }
        // The current login is reused, so only the password changes. This happens before finish,
        // so the session already holds the new password when the screen closes.
        ApiSessionImpl.setCredentials(ApiSessionImpl.currentLogin(), newPassword)
        view.displaySuccess("Password berhasil diubah")
        view.finish()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, " - updatePasswordSiswa")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
