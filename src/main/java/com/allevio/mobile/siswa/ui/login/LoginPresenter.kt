package com.allevio.mobile.siswa.ui.login

import account.ScreenletChecks
import android.content.Context
import app.api.ApiSessionImpl
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.login.callback.HistoryMiveBexCallback
import app.login.callback.LoginCallback
import app.login.callback.LorlaLinCallback
import app.remote.RemoteApiClient
import app.status.StatusApi
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import config.ApiConstants
import org.json.JSONObject

/**
 * Signs the user in: what was typed becomes the API client's credentials, the portal answers
 * the current user, and the user's ids are stored before the view moves on.
 */
class LoginPresenter(context: Context, val view: LoginView) {
    val userPreferences = UserPreferenceManager(context)
    val progressivePreferences = ProgressivePreferences(context)

    fun login(username: String, password: String) {
        ApiSessionImpl.setCredentials(username, password)
        val session = ServiceLocator.apiClient()
        session.callback = LoginCallback(this)
        try {
            RemoteApiService(session, 0).getCurrentUser()
        } catch (e: Exception) {
            onLoginFailed(e)
        }
    }

    fun onLoggedIn(user: JSONObject) {
        val userId = user.getLong("userId")
        ScreenletChecks.setUserId(userId)
        userPreferences.beginEdit()
        userPreferences.editor!!.putLong("userId", userId)
        userPreferences.editor!!.putString("email", user.optString("emailAddress"))
        userPreferences.commit()
        val session = ServiceLocator.apiClient()
        session.callback = LorlaLinCallback(this)
        try {
            RemoteApiClient(session).getLorlaLinByPenggunaUserId(userId)
            // Then which Minat Pintar tests are done (their flags), read as the home and the book read it; each reply goes
            // to the callback set when its request went out.
            session.callback = HistoryMiveBexCallback(this)
            StatusApi(session).getMiveBex(ApiConstants.authToken, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.onLoginSuccess()
    }

    fun onLoginFailed(e: Exception) {
        ApiSessionImpl.setCredentials(null, null)
        view.dismissProgressDialog()
        view.displayFailure(e.message ?: "Login gagal")
    }

    interface LoginView : MvpView {
        fun onLoginSuccess()
    }
}
