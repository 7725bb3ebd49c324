package com.allevio.mobile.siswa.ui.kelompok.cover

import android.content.Context
import app.api.ApiClient
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

/** Sends the student's request to join a group; KelompokCoverCallback reads the answer. */
class KelompokCoverPresenter(context: Context, val view: CoverView) {
    val userPreference = UserPreferenceManager(context)
    val apiClient: ApiClient = ServiceLocator.createApiClient()
    val apiService = RemoteApiService(apiClient, 0)

    /**
     * The names the first-commit join clicks use (app.kampus.SwitchClickListener 3, app.certificate.ActionClickListener 9):
     * the session, the client taking the callback, the service sending the request.
     */
    val session get() = userPreference
    val userSession get() = userPreference
    val holder get() = apiClient
    val repository get() = this
    val service get() = this
    var callback: app.callback2.BackgroundCallback?
        get() = apiClient.callback
        set(value) { apiClient.callback = value }
    fun joinKelompok(kelompokType: Long, kelompokId: Long, userId: Long) = apiService.requestSiswaKelompok(kelompokType, kelompokId, userId)
    /** The invitation's decline (app.certificate.ActionClickListener 9, after its confirmation). */
    fun joinGroup(groupId: Long, userId: Long, kelompokId: Long, userIdSiswa: Long) = apiService.tolakInvite(groupId, userId, kelompokId, userIdSiswa)

    interface CoverView : MvpView {
        fun onJoinRequested()
    }

}
