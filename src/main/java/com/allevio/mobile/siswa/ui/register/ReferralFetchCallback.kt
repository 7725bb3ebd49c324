/*
 * Puts a fetched string into the register screen's referral field, which the activity upper-cases;
 * a failure is only logged and leaves the field as it was.
 */
package com.allevio.mobile.siswa.ui.register

import callbacks.StringCallback

import logging.AppLogger

class ReferralFetchCallback(private val presenter: RegisterPresenter) : StringCallback() {

    override fun onSuccess(result: Any) {
        result as String
        presenter.view.setReferralText(result)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.d("onFailure: $exception")
    }
}
