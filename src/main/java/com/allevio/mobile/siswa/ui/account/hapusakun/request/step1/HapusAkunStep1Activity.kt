/*
 * Collects the reason for deleting the account from a radio group, with a free-text field for the
 * other option. It stores the reason under requestDeactStep1 in the userPreferences file and opens
 * step 2; nothing is sent to the server from this screen.
 */
package com.allevio.mobile.siswa.ui.account.hapusakun.request.step1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import app.account.radio.DeleteAccountRadioListener
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.databinding.ActivityHapusAkunStep1Binding
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step2.HapusAkunStep2Activity

/**
 * Account deletion, step 1 (missing screen, plainest form): the reason. It is kept in
 * "requestDeactStep1", which the confirmation sends as the request's description.
 */
class HapusAkunStep1Activity : NetworkAwareActivity() {
    var binding: ActivityHapusAkunStep1Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHapusAkunStep1Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setToolbarTitle("Hapus Akun")
        enableToolbarBackButton()
        binding!!.radioButton.setOnCheckedChangeListener(DeleteAccountRadioListener(this))
        binding!!.btnLanjut.setOnClickListener {
            val b = binding!!
            // checkedRadioButtonId is -1 when nothing is picked, so the lookup gives null and the
            // reason falls back to an empty string.
            val checked = b.root.findViewById<RadioButton>(b.radioButton.checkedRadioButtonId)
            // The other option uses the typed text, trimmed, while any other button uses its own
            // label as the reason.
            val reason = if (checked == b.other_radio) b.et_reason.text.toString().trim() else checked?.text?.toString() ?: ""
            if (reason.isEmpty()) {
                displayFailure("Pilih alasan kamu")
                return@setOnClickListener
            }
            // apply returns before the write reaches disk, but the new value is readable in memory
            // straight away.
            getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putString("requestDeactStep1", reason).apply()
            startActivity(Intent(this, HapusAkunStep2Activity::class.java))
        }
    }
}
