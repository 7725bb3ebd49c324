package com.allevio.mobile.siswa.ui.home

import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api2.ServiceApi
import app.base.MvpView
import app.home.CallbackAdapter
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.android.gms.tasks.Task

/**
 * The home screen's presenter: one client for the profile, the counsellor-review check and the
 * transaction detail; each caller sets rpcClient.callback right before its request.
 */
class HomePresenter(
    val fragment: Fragment,
    val view: View,
    val userPreferenceManager: UserPreferenceManager,
    val progressivePreferences: ProgressivePreferences,
) {
    interface View : MvpView {
        /** A finished counselling transaction still waits for the student's review. */
        fun needReviewKonselor(id: Long)

        /** The transaction detail of that review arrived. */
        fun onSesiFetched(sesi: Sesi)
    }

    val rpcClient: ApiClient = ServiceLocator.apiClient()
    val apiService = SiswaService(rpcClient)
    /** The names app.home.CallbackAdapter 0 uses: the client taking the callback, the service registering the token. */
    val interactor get() = rpcClient
    val repository get() = this
    /** Sends the messaging token as the user's device (update-android-device-data-by-user-id). */
    fun registerFcmToken(userId: Long, token: String) = ServiceApi(rpcClient).updateAndroidDevice(userId, token)

    /** The messaging token's registration is the kind 0 branch of app.home.CallbackAdapter. */
    fun onTokenReceived(task: Task<String>) {
        @Suppress("UNCHECKED_CAST")
        CallbackAdapter(this, 0).onComplete(task as Task<Any?>)
    }
}
