package com.allevio.mobile.siswa.ui.account.hapusakun.batal

import android.os.Bundle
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
        // Waits for app.clicks4.ViewClickListener (kind 1, back) and app.clicks4.TaggedClickListener (kind 2, cancel the request):
        // findViewById<View>(R.id.ivBack).setOnClickListener(ViewClickListener(1, this))
        // findViewById<View>(R.id.btnBatal).setOnClickListener(TaggedClickListener(2, this))
    }
}
