package com.allevio.mobile.siswa.ui.account.pusatbantuan

import app.clicks4.ClickHandler2
import android.os.Bundle
import android.view.View
import app.clicks4.ClickHandler
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Help centre (missing screen, plainest form): the terms page and the support chat, both through the shared dispatchers. */
class PusatBantuanActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pusat_bantuan)
        setToolbarTitle("Pusat Bantuan")
        enableToolbarBackButton()
        findViewById<View>(R.id.llSyarat).setOnClickListener(ClickHandler(this, 3))
        findViewById<View>(R.id.llChat).setOnClickListener(ClickHandler2(this, 4))
    }
}
