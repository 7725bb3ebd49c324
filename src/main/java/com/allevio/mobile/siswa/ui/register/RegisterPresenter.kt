/*
 * Issues the register screen's API calls through a single ApiClient taken from ServiceLocator.
 * Before each request, the matching response handler is assigned to that client's callback field,
 * so the assignment must come before the call. The handlers and this presenter report back to the
 * screen only through RegisterView.
 */
package com.allevio.mobile.siswa.ui.register

import android.content.Context

import app.api.ApiClient
import app.api.ApiRequests
import app.api.RemoteApiService
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import app.api2.ServiceApi

class RegisterPresenter(context: Context, view: RegisterView) {
    val view: RegisterView = view
    val apiService: ApiClient = ServiceLocator.getApiClient()
    val registerApi: RemoteApiService = RemoteApiService(apiService, 9)
    val referralApi: ServiceApi = ServiceApi(apiService)

    val configApi: ApiRequests = ApiRequests(apiService)

    fun requestSumberInstall() {
        apiService.callback = InstallSourceCallback(this)
        try {
            registerApi.listSumberInstall(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If sending the referral throws, the failure message is shown and sign-up still completes
     * with an empty referral.
     */
    fun checkAndRefer(referral: String, userCode: String?) {
        apiService.callback = ReferralSubmitCallback(this, referral)
        try {
            referralApi.refer(ApiConstants.GROUP_ID, userCode, referral)
        } catch (e: Exception) {
            e.printStackTrace()
            view.displayFailure("Proses Reffering Gagal")
            view.onRegistrationComplete("")
        }
    }

    /**
     * The screen contract used by this presenter and its callbacks; RegisterActivity implements
     * it.
     */
    interface RegisterView : MvpView {
        fun onUserRegistered(email: String?, password: String?, referral: String?)
        fun onRegistrationComplete(referral: String)
        fun setReferralText(referralCode: String)
        fun setSpinnerItems(list: ArrayList<String>)
        fun updateReferralIndicator(valid: Boolean)
    }
}
