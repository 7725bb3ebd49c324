/*
 * Reads the password, rejects an empty one, and opens the confirmation screen with it as the
 * "password" extra.
 */
package com.allevio.mobile.siswa.ui.account.hapusakun.request.step3

import app.clicks4.ClickHandler2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm.ConfirmHapusAkunActivity

/**
 * Account deletion, step 3 (missing screen, plainest form): the password, handed to the
 * confirmation in its Intent ("password") for its request, never stored.
 */
class HapusAkunStep3Activity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hapus_akun_step3)
        setToolbarTitle("Hapus Akun")
        findViewById<View>(R.id.ivBack).setOnClickListener(ClickHandler2(this, 3))
        findViewById<View>(R.id.btnLanjut).setOnClickListener {
            // The text is not trimmed, so spaces are passed on as typed and a password made only
            // of spaces passes the empty check.
            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            if (password.isEmpty()) {
                displayFailure("Password kamu kosong")
                return@setOnClickListener
            }
            startActivity(Intent(this, ConfirmHapusAkunActivity::class.java).putExtra("password", password))
        }
    }
}
