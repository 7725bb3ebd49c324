package com.allevio.mobile.siswa.ui.dratero.detailpendaftarankampus

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ZenteTec

/**
 * One registration path (extra "jalur_key"). The first commit holds no command that reads one path,
 * so [detailZenteTec] stays unset and the page shows its title; its share button goes through
 * app.click.ClickDispatcher 2.
 */
class DetailZenteTecActivity : NetworkAwareActivity() {
    var detailZenteTec: ZenteTec? = null
    var pendaftaranId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        setToolbarTitle(getString(R.string.pendaftaran_saya))
        enableToolbarBackButton()
        pendaftaranId = intent.getStringExtra("jalur_key")?.toLongOrNull() ?: 0L
    }
}
