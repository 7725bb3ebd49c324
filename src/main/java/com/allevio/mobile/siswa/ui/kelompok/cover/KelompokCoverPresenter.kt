package com.allevio.mobile.siswa.ui.kelompok.cover

import android.content.Context
import app.api.ApiClient
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import config.ApiConstants

/** Sends the student's request to join a group; KelompokCoverCallback reads the answer. */
class KelompokCoverPresenter(context: Context, val view: CoverView) {
    val userPreference = UserPreferenceManager(context)
    val apiClient: ApiClient = ServiceLocator.createApiClient()
    val apiService = RemoteApiService(apiClient, 0)

    interface CoverView : MvpView {
        fun onJoinRequested()
    }

    fun join(kelompokId: Long) {
        view.showProgressDialog()
        apiClient.callback = KelompokCoverCallback(this)
        try {
            apiService.requestSiswaKelompok(ApiConstants.GROUP_ID, kelompokId, userPreference.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
