package com.allevio.mobile.siswa.ui.account.hapusakun.batal

import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.view.View
import app.clicks4.ViewClickListener
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Cancelling a pending account deletion (missing screen, plainest form), opened from the account
 * tab when a request exists. Its buttons go through the shared dispatchers.
 */
class BatalHapusAkunActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batal_hapus_akun)
        setToolbarTitle("Hapus Akun")
        findViewById<View>(R.id.ivBack).setOnClickListener(ViewClickListener(this, 1))
        findViewById<View>(R.id.btnBatal).setOnClickListener(TaggedClickListener(this, 2))
    }
}
