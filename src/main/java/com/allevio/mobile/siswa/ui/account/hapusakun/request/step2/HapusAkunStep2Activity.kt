package com.allevio.mobile.siswa.ui.account.hapusakun.request.step2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step3.HapusAkunStep3Activity

/** Account deletion, step 2 (missing screen, plainest form): what deleting the account means. */
class HapusAkunStep2Activity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hapus_akun_step2)
        setToolbarTitle("Hapus Akun")
        // Waits for app.clicks4.ClickDispatcher2 (kind 3, back):
        // findViewById<View>(R.id.ivBack).setOnClickListener(ClickDispatcher2(3, this))
        findViewById<View>(R.id.btnLanjut).setOnClickListener { startActivity(Intent(this, HapusAkunStep3Activity::class.java)) }
    }
}
