/*
 * Shows the stored user id as the manual verification code and keeps it in kodeVerifikasi, and
 * fetches the clipboard manager for the copy tap. Copy and contact taps go to dispatcher objects
 * built with this activity and a case number, and back just closes the screen.
 */
package com.allevio.mobile.siswa.ui.register.verifikasi.verifmanual

import app.vellatia.ClickDispatcher
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R

/**
 * Manual verification (missing screen, plainest form): the student copies the code shown, the
 * account's user id, and sends it to the help desk chat.
 */
class VerifManualActivity : NetworkAwareActivity() {
    var kodeVerifikasi: String? = null
    lateinit var clipboardManager: ClipboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verif_manual)
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // toString gives the id's decimal form, so an id of 1234 shows as 1234.
        kodeVerifikasi = UserPreferenceManager(this).userId.toString()
        findViewById<TextView>(R.id.tvKodeVerifikasi).text = kodeVerifikasi
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btnHubungi).setOnClickListener(ClickDispatcher(this, 16))
        findViewById<android.view.View>(R.id.btnSalin).setOnClickListener(app.clicks2.ClickActionListener(this, 22))
    }
}
