package com.allevio.mobile.siswa.ui.account.pusatbantuan

import app.clicks4.ClickHandler2
import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Help centre (missing screen, plainest form): the terms page and the support chat, both through the shared dispatchers. */
class PusatBantuanActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pusat_bantuan)
        setToolbarTitle("Pusat Bantuan")
        enableToolbarBackButton()
        // Waits for app.clicks4.ClickHandler (kind 3, terms):
        // findViewById<View>(R.id.llSyarat).setOnClickListener(ClickHandler(3, this))
        findViewById<android.view.View>(R.id.llChat).setOnClickListener(ClickHandler2(this, 4))
    }
}
