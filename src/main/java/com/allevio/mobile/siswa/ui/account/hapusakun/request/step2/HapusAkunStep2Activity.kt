/*
 * Shows the step-2 layout. Its continue button opens step 3, and its back icon goes to
 * ClickDispatcher2 with kind 3. Nothing is stored or sent here, so step 1's saved reason is left
 * untouched.
 */
package com.allevio.mobile.siswa.ui.account.hapusakun.request.step2

import app.clicks4.ClickDispatcher2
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
        findViewById<View>(R.id.ivBack).setOnClickListener(ClickDispatcher2(this, 3))
        findViewById<View>(R.id.btnLanjut).setOnClickListener { startActivity(Intent(this, HapusAkunStep3Activity::class.java)) }
    }
}
