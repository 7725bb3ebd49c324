package com.allevio.mobile.siswa.ui.forgetpassword

import callback.ApiCallback
import org.json.JSONObject

/**
 * First the account found for what was typed (its e-mail and company), then the portal's answer
 * to the reset request.
 */
class ForgetPasswordListener(val presenter: ForgetPasswordPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        if (result is JSONObject) {
            presenter.sendPassword(result.getLong("companyId"), result.getString("emailAddress"))
        } else if (result == true) {
            presenter.view.dismissProgressDialog()
            presenter.view.onPasswordSent()
        } else {
            presenter.view.dismissProgressDialog()
            presenter.view.displayFailure("Gagal mengirim email")
        }
    }

    override fun onFailure(e: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e.message ?: "Gagal mengirim email")
    }
}
