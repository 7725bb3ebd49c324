package com.allevio.mobile.siswa.ui.forgetpassword

import app.api.ApiRequests
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import callback.ApiCallback

/**
 * Password reset: the typed e-mail or username is looked up (getEmailForLogin), then the portal
 * sends the reset mail to that account's address. Replies go to the view's listener.
 */
class ForgetPasswordPresenter(val view: ForgetPasswordView) {
    val client = ServiceLocator.apiClient()
    val apiRequests = ApiRequests(client)

    fun sendPassword(companyId: Long, email: String) {
        try {
            RemoteApiService(client, 0).sendPasswordByEmailAddress(companyId, email)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            view.displayFailure(e.message ?: "Gagal mengirim email")
        }
    }

    interface ForgetPasswordView : MvpView {
        var listener: ApiCallback?
        fun onPasswordSent()
    }
}
