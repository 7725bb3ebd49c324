package com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm

import app.clicks4.DispatchingClickListener
import android.content.Intent
import android.os.Bundle
import app.auth.logout.LogoutPresenter
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.login.LoginActivity

/**
 * Account deletion, confirmation (missing screen, plainest form): its button sends the request
 * with the stored reason and the password in its Intent (app.clicks4.DispatchingClickListener kind 2, through
 * [ConfirmHapusAkunCallback]); once requested the user is signed out.
 */
class ConfirmHapusAkunActivity : NetworkAwareActivity(), LogoutPresenter.LogoutView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_hapus_akun)
        setToolbarTitle("Hapus Akun")
        enableToolbarBackButton()
        findViewById<android.view.View>(R.id.btnHapusAkun).setOnClickListener(DispatchingClickListener(this, 2))
    }

    override fun loggingOut() {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
