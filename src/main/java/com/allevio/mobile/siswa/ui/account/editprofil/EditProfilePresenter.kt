/*
 * Each method shows the progress dialog, assigns a callback to the client and then starts a
 * request through SiswaService. The callback is a single property on the client, so it is assigned
 * before the request and a later call replaces it. loadProfile passes the answer to the view, and
 * updateProfil's answer goes to UpdateProfileCallback together with this presenter.
 */
package com.allevio.mobile.siswa.ui.account.editprofil

import android.app.Application
import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.AsalSekolah
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/** Loads the student's profile and sends the edited one ([UpdateProfileCallback] applies the answer). */
class EditProfilePresenter(val context: Context, val view: EditProfilView) {
    val application: Application? = context.applicationContext as? Application
    val prefs = UserPreferenceManager(context)
    val client: ApiClient = ServiceLocator.apiClient()
    val siswaService = SiswaService(client)

    fun loadProfile() {
        view.showProgressDialog()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                view.showProfile(result)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.e(exception, " - getProfileSiswaByUserId")
                view.dismissProgressDialog()
            }
        }
        try {
            siswaService.getProfileSiswaByUserId(ApiConstants.appId, prefs.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProfil(fullName: String, isMale: Boolean, birthday: Long, asal: AsalSekolah, city: String, state: String) {
        view.showProgressDialog()
        // The callback receives the school name, class and level from asal plus the city and state
        // passed in, while the request itself sends only the school and class ids.
        client.callback = UpdateProfileCallback(this, fullName, asal.sekolah, asal.kelasId, asal.kelas, asal.jenjang,
            isMale, city, state, birthday, null)
        try {
            // A null sekolahId is sent as 0.
            siswaService.updateProfilSiswa(prefs.getUserId(), fullName, isMale, birthday, asal.sekolahId ?: 0L, asal.kelasId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface EditProfilView : MvpView {
        fun showProfile(dataSiswa: JSONObject)
        fun finishScreen()
    }
}
