package com.allevio.mobile.siswa.ui.account.pengaturan

import app.clicks4.ClickRouter
import android.os.Bundle
import android.view.View
import app.clicks4.ViewClickListener
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Settings (missing screen, plainest form), opened from the account tab: change phone number,
 * change password, the features list. Its rows go through the shared dispatchers.
 */
class PengaturanActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengaturan)
        setToolbarTitle("Pengaturan")
        enableToolbarBackButton()
        findViewById<View>(R.id.llFitur).setOnClickListener(ViewClickListener(this, 2))
        findViewById<View>(R.id.llUbahPassword).setOnClickListener(ClickRouter(this, 2))
        findViewById<View>(R.id.llUbahHp).setOnClickListener(clicks.ClickDispatcher(this, 2))
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
