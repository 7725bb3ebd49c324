/*
 * Shows a progress dialog and sets BanStatusCallback on the presenter's session before asking the
 * API for the signed-in user's ban detail, so the reply is handled by that callback and the
 * presenter. The presenter then answers through the view methods here. showBannedUser replaces
 * this screen with BanUserActivity. Both error methods close the dialog and show a message.
 * onPreferencesUpdated moves on to the dashboard. startWithUri is the entry point that marks the
 * start as a login.
 */
package com.allevio.mobile.siswa.ui.login.updatepreferences

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.ban.BanUserActivity

/**
 * Runs after sign-in: the presenter's ban check, profile and LorlaLin chain fills the preferences,
 * then the dashboard opens (with the deep link, when one came in).
 */
class UpdatePreferencesActivity : NetworkAwareActivity(), UpdatePreferencesPresenter.UpdatePreferencesView {
    lateinit var presenter: UpdatePreferencesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_preferences)
        presenter = UpdatePreferencesPresenter(applicationContext, this, application)
        showProgressDialog()
        // The callback is set before the request is sent, so the ban reply reaches
        // BanStatusCallback rather than an earlier callback.
        presenter.session.callback = BanStatusCallback(presenter)
        try {
            presenter.apiService.getBanUserDetail(presenter.userId)
        } catch (e: Exception) {
            // When sending throws, this closes the progress dialog shown above and shows the
            // message.
            showGenericError()
        }
    }

    override fun showGenericError() {
        dismissProgressDialog()
        displayFailure("Terjadi kesalahan, silahkan coba kembali")
    }

    override fun showAccessDenied() {
        dismissProgressDialog()
        displayFailure("Akses ditolak")
    }

    override fun showBannedUser() {
        dismissProgressDialog()
        startActivity(Intent(this, BanUserActivity::class.java))
        finish()
    }

    override fun onPreferencesUpdated() {
        val next = Intent(this, DashboardActivity::class.java)
        // The flag is passed on as it came; without it, as when this screen is started other than
        // through startWithUri, it is false.
        next.putExtra("isLogin", intent.getBooleanExtra("isLogin", false))
        // A null data stays null, so the dashboard gets a deep link only when one arrived here.
        next.data = intent.data
        // CLEAR_TASK with NEW_TASK empties the task first, so going back from the dashboard does
        // not return to the sign-in screens.
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(next)
        finish()
    }

    companion object {
        @JvmStatic
        fun startWithUri(activity: Activity, uri: Uri?) {
            val intent = Intent(activity, UpdatePreferencesActivity::class.java)
            intent.putExtra("isLogin", true)
            intent.data = uri
            // CLEAR_TOP removes any activities above an existing instance of this screen in the
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
