/*
 * Sends the phone-number change. changePhoneNumber shows the progress dialog, assigns an inline
 * callback to the client, then calls updateHandphone with the stored user id, the new number and
 * the password. The callback is assigned first so the answer has a handler.
 */
package com.allevio.mobile.siswa.ui.account.pengaturan.akun

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** Sends the account changes of [ChangeAccountActivity]; the password change's answer goes to [AkunPasswordCallback]. */
class ChangeAccountPresenter(context: Context, val view: ChangeAccountActivity) {
    val client: ApiClient = ServiceLocator.apiClient()
    /**
     * The user id is read once when the presenter is built, so a later change to the stored user
     * is not seen.
     */
    val userId: Long = UserPreferenceManager(context).getUserId()

    fun changePhoneNumber(password: String, phone: String) {
        view.showProgressDialog()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                // A missing actionStatus counts as failure, and a missing actionMessage falls back
                // to the default text.
                if (result.optBoolean("actionStatus", false)) {
                    view.displaySuccess("Nomor HP berhasil diubah")
                    view.finish()
                } else {
                    view.displayFailure(result.optString("actionMessage", "Gagal mengubah nomor HP"))
                }
            }

            override fun onFailure(exception: Exception) {
                AppLogger.e(exception, " - updateHandphone")
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }
        }
        try {
            ApiRequests(client).updateHandphone(userId, phone, password)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
