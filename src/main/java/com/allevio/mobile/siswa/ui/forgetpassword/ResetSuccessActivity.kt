package com.allevio.mobile.siswa.ui.forgetpassword

import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Tells the user the reset mail was sent. Its button back to sign-in is handled by
 * clicks4.ViewClickListener 21.
 */
class ResetSuccessActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_success)
        findViewById<View>(R.id.btnMasuk).setOnClickListener(app.clicks4.ViewClickListener(this, 21))
    }
}
