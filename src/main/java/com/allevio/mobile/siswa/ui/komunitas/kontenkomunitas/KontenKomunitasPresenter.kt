package com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager

/** Sends the student's join (subscribe) request for a community; KontenKomunitasCallback reads the answer. */
class KontenKomunitasPresenter(context: Context, val view: MvpView) {
    val session = UserPreferenceManager(context)
    val apiClient: ApiClient = ServiceLocator.createApiClient()

    fun join(komunitasId: Long) {
        apiClient.callback = KontenKomunitasCallback(this)
        try {
            RemoteApiClient(apiClient).subscribeUnsubscribeKomunitas(komunitasId, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
