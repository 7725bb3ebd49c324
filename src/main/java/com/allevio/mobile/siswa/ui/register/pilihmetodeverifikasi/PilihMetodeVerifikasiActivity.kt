package com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi

import app.kampus.SwitchClickListener
import android.view.View
import app.seltedor.ScreenActionListener
import android.os.Bundle
import clicks.ClickHandler
import app.kelompok.action.ClickDispatcher
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity

/**
 * Choosing how to verify the account (missing screen, plainest form): e-mail, SMS or a phone
 * call open the verification screen with that method; the manual option opens
 * VerifManualActivity. Its options go through the shared dispatchers.
 */
class PilihMetodeVerifikasiActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pilih_metode_verifikasi)
        setToolbarTitle("Pilih Metode Verifikasi")
        enableToolbarBackButton()
        findViewById<View>(R.id.llEmail).setOnClickListener(ScreenActionListener(this, 18))
        findViewById<View>(R.id.llSms).setOnClickListener(ClickHandler(this, 24))
        findViewById<View>(R.id.llTelepon).setOnClickListener(SwitchClickListener(this, 21))
        findViewById<View>(R.id.llManual).setOnClickListener(ClickDispatcher(this, 18))
    }

    /** Opens the verification screen for [metode] ("email", "sms" or "telepon"). */
    fun verifyWith(metode: String) = VerifikasiActivity.start(this, if (metode == "sms") "smsAp" else metode)

    fun requestVerification(metode: String) = verifyWith(metode)

    fun selectMethod(metode: String) = verifyWith(metode)
}
