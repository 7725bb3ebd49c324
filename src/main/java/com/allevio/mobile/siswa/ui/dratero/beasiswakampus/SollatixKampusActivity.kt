package com.allevio.mobile.siswa.ui.dratero.beasiswakampus

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Plainest form of a campus's scholarship screen (DetailKampusActivity's "Info Sollatix" menu,
 * app.click3.ClickListener 6): the campus ("kampus_key", a Long) and the title. No command in the
 * code lists one campus's scholarships, so it shows no list.
 */
class SollatixKampusActivity : NetworkAwareActivity() {
    var kampusId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_kampus)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.info_sollatix_kampus))
        kampusId = intent.getLongExtra("kampus_key", 0L)
    }
}
