/*
 * Sends a new phone number with the user's password for UbahHpActivity and reports the answer on
 * that screen. updateHandphone shows the progress dialog, sets its callback and then sends the
 * request, using the user id read when the presenter was built.
 */
package com.allevio.mobile.siswa.ui.register.ubahhp

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** Sends the new phone number of [UbahHpActivity]; the e-mail change's answer goes to AkunPresenterCallback. */
class UbahHpPresenter(val view: UbahHpActivity) {
    val apiClient: ApiClient = ServiceLocator.apiClient()
    /** The signed-in user, whose contact is changed. */
    val token: Long = UserPreferenceManager(view).getUserId()

    fun updateHandphone(password: String, phone: String) {
        view.showProgressDialog()
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                // The server can answer without error yet refuse the change: an actionStatus that
                // is false or absent counts as a refusal, and actionMessage or the default text is
                // shown.
                if (!result.optBoolean("actionStatus", false)) {
                    view.displayFailure(result.optString("actionMessage", "Gagal mengubah nomor HP"))
                    return
                }
                // The new number is not verified yet.
                view.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", false).apply()
                view.displaySuccess("Nomor HP berhasil diubah")
                view.finish()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.e(exception, " - updateHandphone")
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }
        }
        // Anything thrown while building or sending the request is only printed, not shown;
        // answers that do arrive go to the callback above.
        try {
            ApiRequests(apiClient).updateHandphone(token, phone, password)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
