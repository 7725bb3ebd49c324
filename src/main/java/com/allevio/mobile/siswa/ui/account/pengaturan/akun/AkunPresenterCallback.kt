/*
 * Handles the e-mail change answer for UbahHpPresenter's view. A false or missing actionStatus
 * shows the server's message. Success saves the address in userPreferences and sets
 * isEmailVerified to false in progressivePreferences before closing.
 */
package com.allevio.mobile.siswa.ui.account.pengaturan.akun

import android.content.Context
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.register.ubahhp.UbahHpPresenter
import logging.AppLogger
import org.json.JSONObject

/** The answer to changing the e-mail address: the new, not yet verified address is kept. */
class AkunPresenterCallback(private val presenter: UbahHpPresenter, private val email: String) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        val view = presenter.view
        view.dismissProgressDialog()
        if (!result.optBoolean("actionStatus", false)) {
            view.displayFailure(result.optString("actionMessage", "Gagal mengubah email"))
            return
        }
        // Both writes use apply, so their values are in memory before finish runs even if the disk
        // write is still pending.
        view.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putString("email", email).apply()
        view.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isEmailVerified", false).apply()
        view.displaySuccess("Email berhasil diubah")
        view.finish()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, " - updateEmailAddress")
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(exception.message)
    }
}
