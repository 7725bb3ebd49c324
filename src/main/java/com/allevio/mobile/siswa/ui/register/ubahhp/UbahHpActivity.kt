package com.allevio.mobile.siswa.ui.register.ubahhp

import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.click.ClickDispatcher
import com.allevio.mobile.siswa.databinding.ActivityUbahHpBinding

/**
 * Changing the e-mail address ("jenis" = "email") or phone number ("hp") to verify (missing
 * screen, plainest form), opened from the verification screen. Its save and show-password taps
 * go through the shared dispatchers, which read [mode], [binding] and [presenter].
 */
class UbahHpActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityUbahHpBinding
    lateinit var presenter: UbahHpPresenter
    var mode: String = "hp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUbahHpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mode = intent.getStringExtra("jenis") ?: "hp"
        presenter = UbahHpPresenter(this)
        setToolbarTitle(if (mode == "email") "Ubah Email" else "Ubah Nomor HP")
        binding.emailInput.visibility = if (mode == "email") View.VISIBLE else View.GONE
        binding.phoneInput.visibility = if (mode == "email") View.GONE else View.VISIBLE
        binding.ivTogglePassword.setOnClickListener(ClickDispatcher(this, 22))
        binding.btnSimpan.setOnClickListener(app.kampus.ads.ClickRouter(this, 24))
        // The back arrow (app.kampus.ads.ClickDispatcher 23, ivBack) has no view in this layout.
    }
}
