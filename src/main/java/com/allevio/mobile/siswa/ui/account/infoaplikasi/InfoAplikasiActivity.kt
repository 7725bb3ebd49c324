package com.allevio.mobile.siswa.ui.account.infoaplikasi

import android.os.Bundle
import android.view.View
import app.clicks4.ClickHandler
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** About the app (missing screen, plainest form), opened from the account tab: the installed version. */
class InfoAplikasiActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_aplikasi)
        setToolbarTitle("Info Aplikasi")
        enableToolbarBackButton()
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        findViewById<TextView>(R.id.tvVersi).text = "Versi $version"
        // Rates the app in the store.
        findViewById<View>(R.id.llUpdate).setOnClickListener(ClickHandler(this, 2))
    }
}
