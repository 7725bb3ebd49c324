/*
 * Runs the sign-up screen and implements RegisterView so the presenter and its response handlers
 * can drive it. onCreate builds the form, makes the terms and privacy phrases into links, prefills
 * the name and email from the intent, and fills the education-level spinner. It then shows a
 * progress dialog and asks the presenter for the install-source list, which comes back through
 * setSpinnerItems. After the server accepts an account, onUserRegistered either sends the typed
 * referral through the presenter or goes straight to onRegistrationComplete. That last step syncs
 * the profile and opens the login screen. isValid is the shared referral state, written only by
 * updateReferralIndicator.
 */
package com.allevio.mobile.siswa.ui.register

import app.seltedor.ScreenActionListener
import app.kelompok.action.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.addCallback
import androidx.core.content.edit

import app.analytics.AnalyticsTracker
import app.analytics.UserProfileSync
import app.base.NetworkAwareActivity
import app.binding.InstagramShareBinding

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.register.RegisterPresenter.RegisterView
import com.allevio.mobile.siswa.ui.webview.WebviewActivity
import com.google.firebase.FirebaseApp
import com.pritanor.android.Smartech

import register.RegisterNumberWatcher
import register.RegisterUsernameWatcher

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern

class RegisterActivity : NetworkAwareActivity(), RegisterView {
    companion object {
        const val RECEIVER_NO_FLAGS = 0
    }

    lateinit var binding: InstagramShareBinding
    lateinit var presenter: RegisterPresenter
    /**
     * Sent as INSTALL_SOURCE in the profile sync of onRegistrationComplete; it starts empty.
     */
    var installSource: String = ""
    /**
     * True when the referral field is blank or the last check passed, and false after a failed
     * check.
     */
    var isValid = true

    // Terms and privacy links (syarat:/privasi:) open in the in-app web view instead of an external app.
    override fun startActivity(intent: Intent) {
        // Only ACTION_VIEW intents are intercepted. Tapping a Linkify span through
        // LinkMovementMethod starts such an intent, carrying the syarat: or privasi: scheme added
        // below.
        if (TextUtils.equals(intent.action, Intent.ACTION_VIEW)) {
            if (intent.scheme != null) {
                val scheme = intent.scheme
                if (scheme == "syarat") {
                    WebviewActivity.startPage(
                        this, "https://portal.example/syarat-dan-ketentuan",
                        "Belajar Hebat",
                        RegisterActivity::class.java
                    )
                } else if (scheme == "privasi") {
                    WebviewActivity.startPage(
                        this, "https://portal.example/kebijakan-privasi",
                        "Belajar Hebat",
                        RegisterActivity::class.java
                    )
                }
            }
        } else {
            // Intents with any other action go to the platform unchanged.
            super.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InstagramShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseApp.initializeApp(this)
        setToolbarTitle("Buat Akun Baru")
        enableToolbarBackButton()
        val fulText =
            "Dengan membuat akun baru di belajar hebat, saya telah menyetujui Syarat & Ketentuan dan Kebijakan Privasi"
        val ds = String.format(
            fulText,
            "Syarat & Ketentuan",
            "Kebijakan Privasi"
        )
        binding.tvKebijakan.text = ds

        // Without this movement method, taps on the link spans added below do nothing.
        binding.tvKebijakan.movementMethod = LinkMovementMethod.getInstance()
        val pattern1 = Pattern.compile("Syarat & Ketentuan")

        // Linkify prefixes the scheme to the matched text, so the URL becomes syarat:Syarat &
        // Ketentuan, and startActivity above matches it on the scheme syarat.
        Linkify.addLinks(binding.tvKebijakan, pattern1, "syarat:")
        val pattern2 = Pattern.compile("Kebijakan Privasi")
        Linkify.addLinks(
            binding.tvKebijakan, pattern2,
            "privasi:"
        )
        // The name and email are prefilled only when an EMAIL extra is present.
        if (intent.hasExtra("EMAIL")) {
            binding.etNamaLengkap.setText(intent.getStringExtra("NAMA"))
            binding.etEmail.setText(intent.getStringExtra("EMAIL"))
        }
        // The presenter is created here, before the install-source request below, which goes
        // through it.
        presenter = RegisterPresenter(this, this)

        // These are fixed education levels for spJenjang, shown in this order. The source spinner
        // spSumberInfo is filled later by setSpinnerItems.
        val list: ArrayList<String> = ArrayList()
        list.add("SMP")
        list.add("SMA")
        list.add("SMK")
        list.add("Gap Year")
        list.add("Kuliah")
        val adapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.item_spinner, list)

        binding.spJenjang.adapter = adapter

        this.showProgressDialog()
        presenter.requestSumberInstall()
        binding.btnRegister.setOnClickListener(ClickDispatcher(this, 17))
        binding.tvAdaAkun.setOnClickListener(ScreenActionListener(this, 17))
        // Waits for app.listeners4.DispatchingClickListener 25 (written later, without this kind): the box checks itself and
        // sign-up (ClickDispatcher 17) reads it and warns when unchecked, so no other job of its tap is plain:
        // binding.cbRegister.setOnClickListener(DispatchingClickListener(this, 25))

        binding.etNomorHP.addTextChangedListener(RegisterNumberWatcher(this))

        binding.etReferral.addTextChangedListener(RegisterUsernameWatcher(this))

        // Registering this callback replaces the default back handling, so back simply finishes
        // the screen.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    /**
     * A new adapter is built on each call, so the given list replaces any earlier items.
     */
    override fun setSpinnerItems(list: ArrayList<String>) {
        val adapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.item_spinner, list)
        binding.spSumberInfo.adapter = adapter
    }

    /**
     * An empty code clears the field; any other code is upper-cased in the default locale, so
     * abc12 becomes ABC12.
     */
    override fun setReferralText(referralCode: String) {
        if (referralCode == "") {
            binding.etReferral.setText("")
        } else {
            binding.etReferral.setText(referralCode.uppercase(Locale.getDefault()))
        }
    }

    /**
     * The field's text is checked before the argument. trim drops characters up to the space
     * character, so a field holding only spaces counts as blank. A blank field hides both the tick
     * and the error row and sets isValid true, whatever valid says.
     */
    override fun updateReferralIndicator(valid: Boolean) {
        val loginUsername = binding.etReferral.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(loginUsername)) {
            isValid = true
            binding.lyErrorReferral.visibility = View.GONE
            binding.ivSReferral.visibility = View.GONE
            return
        }
        // For a non-blank field, valid shows the tick, while invalid shows the error row and sets
        // isValid false.
        if (valid) {
            isValid = true
            binding.ivSReferral.visibility = View.VISIBLE
            binding.lyErrorReferral.visibility = View.GONE
        } else {
            isValid = false
            binding.lyErrorReferral.visibility = View.VISIBLE
            binding.ivSReferral.visibility = View.GONE
        }
    }

    /**
     * Final step of sign-up: it syncs the install source and referral to the user profile, closes
     * the dialog, and opens LoginActivity with isLogin true and the typed password.
     */
    override fun onRegistrationComplete(referral: String) {
        val hashMap = HashMap<String, Any>()
        hashMap.put("INSTALL_SOURCE", installSource)
        hashMap.put("REFERRAL_CODE", referral)
        UserProfileSync.syncUserProfile(this, hashMap)
        dismissProgressDialog()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("isLogin", true)
        intent.putExtra("password", binding.etPassword.text.toString())
        startActivity(intent)
    }

    /**
     * Stores the email under userPreferences and tracks the event. If the referral field has text,
     * it is sent through the presenter, which itself calls onRegistrationComplete("") if sending
     * throws. Otherwise sign-up completes with an empty referral.
     */
    override fun onUserRegistered(email: String?, password: String?, referral: String?) {
        // A null email becomes an empty identity string.
        val uid = email ?: ""
        Smartech.getInstance(WeakReference(this)).setUserIdentity(uid)
        AnalyticsTracker.getInstance(application)
            .trackSimpleEvent("user register")
        getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit {
            putString("email", email)
        }
        val loginUsername = binding.etReferral.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(loginUsername)) {
            // The typed code is sent lower-cased and trimmed, so " ABC12 " becomes abc12. The
            // referral argument is passed as userCode.
            presenter.checkAndRefer(
                binding.etReferral.text.toString().lowercase(Locale.getDefault()).trim { it <= ' ' },
                referral
            )
        } else {
            onRegistrationComplete("")
        }
    }

}
