/*
 * Ends registration after the referral is submitted: success passes the referral on, while failure
 * shows a message and completes with an empty referral, so the view's completion runs in both
 * cases.
 */
package com.allevio.mobile.siswa.ui.register

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** The answer to the referral after registering: registration completes either way. */
class ReferralSubmitCallback(private val presenter: RegisterPresenter, private val referral: String) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        presenter.view.onRegistrationComplete(referral)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.d("onFailure: $exception")
        presenter.view.displayFailure("Proses Reffering Gagal")
        presenter.view.onRegistrationComplete("")
    }
}
