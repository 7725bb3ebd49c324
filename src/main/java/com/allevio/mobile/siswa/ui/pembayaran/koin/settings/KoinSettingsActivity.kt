/*
 * Offers a PIN reset behind a yes/no confirmation dialog and shows a second dialog once the reset
 * succeeds. The PinPresenter is created in onCreate and reports success back through
 * showSuccessDialog. Both dialogs inflate the same yes/no layout and fill its texts from string
 * resources. Only the buttons' listeners differ.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin.settings

import android.os.Bundle
import android.widget.TextView
import android.app.AlertDialog
import app.binding.DialogYesNoBinding
import app.base.NetworkAwareActivity
import app.pin.PinPresenter
import com.allevio.mobile.siswa.R
import feedcomment.DismissListener

/**
 * Koin Pintar settings: resetting the PIN. The reset asks first (the forgot-PIN dialog's form of
 * app.kampus.ads.ClickRouter 18); its "yes" is kind 12 of app.click3.ClickListener (cancel,
 * progress, pinPresenter.submit()), and the success dialog's button kind 18 of
 * app.dispatch.ClickDispatcher (back to the dashboard).
 */
class KoinSettingsActivity : NetworkAwareActivity(), PinPresenter.PinView {
    var pinPresenter: PinPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_koin_settings)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.koin_pintar))
        // Created with this activity as both context and view, so the presenter can call
        // showSuccessDialog here.
        pinPresenter = PinPresenter(this, this)
        findViewById<android.view.View>(R.id.tvResetPin).setOnClickListener {
            val binding = DialogYesNoBinding.inflate(layoutInflater)
            // The dialog is built before its buttons are wired, because both button listeners take
            // it as an argument.
            val dialog = AlertDialog.Builder(this).setView(binding.rootView).create()
            (binding.tvTitle as TextView).text = getString(R.string.title_forgot_pin)
            (binding.tvBody as TextView).text = getString(R.string.message_forgot_pin)
            (binding.btnYes as TextView).text = getString(R.string.ya)
            (binding.btnNo as TextView).text = getString(R.string.tidak)
            binding.btnYes.setOnClickListener(app.click3.ClickListener(12, dialog, this))
            // The "no" button gets its own listener, built with the same dialog and the number 2.
            binding.btnNo.setOnClickListener(DismissListener(dialog, 2))
            dialog.show()
        }
    }

    /**
     * Reuses the yes/no layout as a one-button dialog: the "no" button is hidden and the "yes"
     * button is relabelled to close.
     */
    override fun showSuccessDialog() {
        val binding = DialogYesNoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.rootView).create()
        (binding.tvTitle as TextView).text = getString(R.string.title_success_reset_pin)
        (binding.tvBody as TextView).text = getString(R.string.message_success_reset_pin)
        // GONE rather than INVISIBLE, so the hidden button takes no space and the remaining button
        // is laid out alone.
        binding.btnNo.visibility = android.view.View.GONE
        (binding.btnYes as TextView).text = getString(R.string.tutup)
        // The listener receives the dialog and this activity, so both the dialog and the screen
        // are in reach when it is tapped.
        binding.btnYes.setOnClickListener(app.dispatch.ClickDispatcher(18, dialog, this))
        dialog.show()
    }
}
