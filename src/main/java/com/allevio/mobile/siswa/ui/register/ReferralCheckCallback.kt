/*
 * Reports a referral check to the register screen: any successful response marks the referral
 * valid without reading the body, and any failure is logged and marks it invalid.
 */
package com.allevio.mobile.siswa.ui.register

import callback.ApiCallback

import org.json.JSONObject

import logging.AppLogger

class ReferralCheckCallback(private val presenter: RegisterPresenter) : ApiCallback() {
    override fun onSuccess(result: Any) {
        result as JSONObject
        this@ReferralCheckCallback.presenter.view.updateReferralIndicator(true)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.d("onFailure: $exception")
        this@ReferralCheckCallback.presenter.view.updateReferralIndicator(false)
    }
}
