package com.allevio.mobile.siswa.ui.account.pengaturan.akun

import app.clicks4.TaggedClickListener
import app.clicks4.ClickDispatcher2
import app.clicks4.ViewClickDispatcher
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.databinding.ActivityChangeAccountBinding

/**
 * Changing the account's password ("jenis" = "pass") or phone number ("hp") (missing screen,
 * plainest form), opened from the settings. Its save and show-password taps go through the
 * shared dispatchers, which read [binding], [changeType] and [presenter].
 */
class ChangeAccountActivity : NetworkAwareActivity() {
    var binding: ActivityChangeAccountBinding? = null
    var presenter: ChangeAccountPresenter? = null
    var changeType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeAccountBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        changeType = intent.getStringExtra("jenis")
        presenter = ChangeAccountPresenter(this, this)
        setToolbarTitle(if (changeType == "pass") "Ubah Password" else "Ubah Nomor HP")
        enableToolbarBackButton()
        binding!!.lyPassword.visibility = if (changeType == "pass") View.VISIBLE else View.GONE
        binding!!.lyPhone.visibility = if (changeType == "hp") View.VISIBLE else View.GONE
        // Waits for app.clicks4.DispatchingClickListener (kind 3) (show passwords):
        binding!!.btnSimpan.setOnClickListener(TaggedClickListener(this, 3))
        binding!!.ivPassword.setOnClickListener(ClickDispatcher2(this, 4))
        // binding!!.ivNewPass.setOnClickListener(DispatchingClickListener(3, this))
        binding!!.confPassView.setOnClickListener(ViewClickDispatcher(this, 3))
    }

    /** Shows or hides the password of the field beside [toggle]. */
    fun togglePasswordVisibility(toggle: ImageView) {
        val b = binding ?: return
        val field: EditText = when (toggle) {
            b.ivPassword -> b.etOldPassword
            b.ivNewPass -> b.etNewPassword
            else -> b.etConfirmPassword
        }
        field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        field.setSelection(field.text.length)
    }
}
