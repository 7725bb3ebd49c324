package com.allevio.mobile.siswa.ui.login

import app.vellatia.ClickDispatcher
import app.listeners3.ClickHandler
import android.Manifest
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.base.NetworkAwareActivity
import app.ui.PrefManager
import app.ui.UpdatePreferencesCallback
import com.allevio.mobile.siswa.databinding.ActivityLoginBinding

/**
 * Sign-in screen. Its taps are handled by the shared dispatchers: login (listeners3.ClickHandler
 * 8), show/hide password (clicks2.ClickActionListener 11), register (vellatia.ClickDispatcher 3),
 * forgot password (clicks4.ClickRouter, else branch), location sheet (click4.ClickDispatcher 11).
 */
class LoginActivity : NetworkAwareActivity(), LoginPresenter.LoginView {
    lateinit var binding: ActivityLoginBinding
    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reaching the sign-in screen ends the first run: the splash slider is not shown again.
        PrefManager(this).sharedPreferences.edit().putBoolean("isFirstTime", false).apply()
        presenter = LoginPresenter(this, this)
        binding.btnLogin.setOnClickListener(ClickHandler(this, 8))
        binding.tvDaftar.setOnClickListener(ClickDispatcher(this, 3))
        binding.ivShowPassword.setOnClickListener(app.clicks2.ClickActionListener(this, 11))
        binding.tvLupaPassword.setOnClickListener(app.clicks4.ClickRouter(this, 29))
        // After registration the new account's e-mail (kept in the preferences) and password (handed
        // over in the Intent only, never stored) are filled in.
        if (intent.getBooleanExtra("isLogin", false)) {
            val preferences = getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            binding.etUsername.setText(preferences.getString("email", ""))
            binding.etPassword.setText(intent.getStringExtra("password") ?: "")
        }
    }

    override fun onLoginSuccess() {
        dismissProgressDialog()
        UpdatePreferencesCallback(this, intent.data).onDataChanged(null)
        finish()
    }

    fun showPermissionPrompt() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 99)
    }
}
