/*
 * Sends the leave request for the signed-in user and a group, showing a progress dialog while it
 * runs. Success closes the view; failure dismisses the dialog and shows the message.
 */
package com.allevio.mobile.siswa.ui.kelompok.detail

import android.content.Context
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import config.ApiConstants

/** Leaves a group (keluar kelompok); the view closes once the backend confirms. */
class KeluarKelompokPresenter(context: Context, val view: MvpView) {
    val userPreference = UserPreferenceManager(context)

    /**
     * An alias for leave; both names reach the same path.
     */
    fun leaveGroup(kelompokId: Long) = leave(kelompokId)

    fun leave(kelompokId: Long) {
        // The dialog is shown before the request, and both callback branches dismiss it.
        view.showProgressDialog()
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.dismissProgressDialog()
                view.closeActivity()
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }
        }
        try {
            // The same stored user id fills both user slots of the request, alongside
            // ApiConstants.GROUP_ID and the group id.
            val userId = userPreference.getUserId()
            RemoteApiService(client, 0).keluarKelompokMengajar(ApiConstants.GROUP_ID, userId, kelompokId, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
