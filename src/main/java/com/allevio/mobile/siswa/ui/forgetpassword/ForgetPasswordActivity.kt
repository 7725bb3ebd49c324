package com.allevio.mobile.siswa.ui.forgetpassword

import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import callback.ApiCallback
import com.allevio.mobile.siswa.databinding.ActivityForgetPasswordBinding

/**
 * Forgotten password, opened from the sign-in screen. The send button is handled by
 * clicks.ClickDispatcher 14, which sets [listener] and asks for the account's e-mail.
 */
class ForgetPasswordActivity : NetworkAwareActivity(), ForgetPasswordPresenter.ForgetPasswordView {
    lateinit var binding: ActivityForgetPasswordBinding
    lateinit var presenter: ForgetPasswordPresenter

    /** The receiver of the presenter's next reply. */
    override var listener: ApiCallback? = null
        set(value) {
            field = value
            presenter.client.callback = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle("Lupa Kata Sandi")
        enableToolbarBackButton()
        presenter = ForgetPasswordPresenter(this)
        binding.btnKirim.setOnClickListener(clicks.ClickDispatcher(this, 14))
    }

    override fun onPasswordSent() {
        startActivity(Intent(this, ResetSuccessActivity::class.java))
        finish()
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
