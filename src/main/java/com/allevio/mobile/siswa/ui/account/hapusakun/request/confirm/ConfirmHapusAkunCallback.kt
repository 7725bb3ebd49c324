package com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm

import app.auth.logout.LogoutPresenter
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/** The answer to the deletion request: once it is recorded, the stored deletion steps go and the user is signed out. */
class ConfirmHapusAkunCallback(private val state: ConfirmHapusAkunState) : ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        val activity = state.activity
        activity.dismissProgressDialog()
        if (!result.optBoolean("actionStatus", false)) {
            activity.displayFailure(result.optString("actionMessage", "Gagal menghapus akun"))
            return
        }
        state.preferences.edit().remove("requestDeactStep1").remove("requestDeactStep3").apply()
        LogoutPresenter(activity, activity).logout()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, " - requestHapusAkunWithPassword")
        state.activity.dismissProgressDialog()
        state.activity.displayFailure(exception.message)
    }
}
