package com.allevio.mobile.siswa.ui.login.ban

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Shown to a banned user. Its taps go through the shared dispatchers: the terms link
 * (kampus.SwitchClickListener 7) and the button back to sign-in (clicks.ClickHandler 12).
 */
class BanUserActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ban_user)
        findViewById<android.view.View>(R.id.tvBanSyarat).setOnClickListener(app.kampus.SwitchClickListener(this, 7))
        findViewById<android.view.View>(R.id.btnBanOk).setOnClickListener(clicks.ClickHandler(this, 12))
    }
}
