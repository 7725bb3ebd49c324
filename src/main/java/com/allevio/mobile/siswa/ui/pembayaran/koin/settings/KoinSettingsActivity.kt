package com.allevio.mobile.siswa.ui.pembayaran.koin.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.base.NetworkAwareActivity
import app.pin.PinPresenter
import com.allevio.mobile.siswa.R

/**
 * Koin Pintar settings: resetting the PIN. The reset asks first; its "yes" is kind 12 of
 * app.click3.ClickListener (cancel, progress, pinPresenter.submit()), and the success dialog's
 * button kind 18 of app.dispatch.ClickDispatcher (back to the dashboard); both are wired when
 * those dispatchers build.
 */
class KoinSettingsActivity : NetworkAwareActivity(), PinPresenter.PinView {
    var pinPresenter: PinPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_koin_settings)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.koin_pintar))
        pinPresenter = PinPresenter(this, this)
        findViewById<android.view.View>(R.id.tvResetPin).setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.title_forgot_pin).setMessage(R.string.message_forgot_pin)
                .setNegativeButton(R.string.tidak, null).show()
        }
    }

    override fun showSuccessDialog() {
        AlertDialog.Builder(this).setTitle(R.string.title_success_reset_pin)
            .setMessage(R.string.message_success_reset_pin).show()
    }
}
