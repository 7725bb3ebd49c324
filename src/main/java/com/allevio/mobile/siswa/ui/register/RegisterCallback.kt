/*
 * Handles the sign-up response. The boolean actionStatus decides whether the stored email,
 * password and referral code go to the view's onUserRegistered or a failure is shown. A missing or
 * non-boolean flag, a false flag and a network failure all close the progress dialog before
 * showing the failure text. The credentials come from the constructor because this handler never
 * reads them from the response.
 */
package com.allevio.mobile.siswa.ui.register

import callback.ApiCallback

import org.json.JSONException
import org.json.JSONObject

import logging.AppLogger

class RegisterCallback(
    private val presenter: RegisterPresenter,
    private val email: String?,
    private val password: String?,
    private val referralCode: String?
) : ApiCallback() {
    override fun onSuccess(result: Any) {
        result as JSONObject
        val isSuccess: Boolean
        try {
            isSuccess = result.getBoolean("actionStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
            presenter.view.dismissProgressDialog()
            presenter.view.displayFailure("Gagal mendaftarkan user")
            return
        }
        try {
            if (isSuccess) {
                presenter.view.onUserRegistered(
                    this@RegisterCallback.email, password,
                    referralCode
                )
            } else {
                presenter.view.dismissProgressDialog()
                // Shows the server's actionMessage when present, or the generic failure text
                // otherwise.
                presenter.view.displayFailure(result.optString("actionMessage", "Gagal mendaftarkan user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.d("onFailure Daftar: $exception")
        this@RegisterCallback.presenter.view.dismissProgressDialog()
        this@RegisterCallback.presenter.view.displayFailure("Gagal mendaftarkan user")
    }

}
