/*
 * Rebuilds the step list for the current mode on each resume. Each step's done flag is read from
 * ProgressivePreferences, so a step finished on its own screen shows as done on return. The back
 * arrow goes through the back dispatcher, so both it and the system back reach
 * ProgressiveBackCallback.
 */
package com.allevio.mobile.siswa.ui.progressive

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.addCallback
import app.base.NetworkAwareActivity
import app.progressive.actions.OpenAlamatAction
import app.progressive.actions.OpenDataDiriAction
import app.progressive.actions.ProgressiveBackCallback
import app.progressive.actions.ProgressiveDataAdapter
import app.progressive.actions.VerifyEmailAction
import app.progressive.actions.VerifySmsAction
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ProgressiveDataUi

/**
 * Profile completion screen (missing screen, plainest form): callers pass the step group in
 * [MODE_KEY] (1 personal data and residence, 3 e-mail and phone verification, 4 personal data
 * before the tests) and wait for its result, which [ProgressiveBackCallback] sets on leaving.
 * Each step is a [ProgressiveDataUi] whose click opens that step's screen.
 */
class ProgressiveActivity : NetworkAwareActivity() {
    /**
     * Stays 0 until onCreate reads the extra. A missing extra also leaves 0, which takes the else
     * branch of the step list.
     */
    var mode = 0
    lateinit var progressivePreferenceManager: ProgressivePreferences
    var steps: List<ProgressiveDataUi> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progressive)
        mode = intent.getIntExtra(MODE_KEY, 0)
        progressivePreferenceManager = ProgressivePreferences(this)
        // Only mode 3 is titled as verification. Every other mode, 0 included, is titled as a
        // profile screen.
        setToolbarTitle(if (mode == 3) "Verifikasi Akun" else "Lengkapi Profil")
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = ProgressiveBackCallback(this))
    }

    override fun onResume() {
        super.onResume()
        val prefs = progressivePreferenceManager
        // Mode 3 reads raw boolean keys from the preferences, while the others use the helper
        // methods. Mode 4 and any unknown mode fall to the single personal-data step.
        steps = when (mode) {
            3 -> listOf(
                ProgressiveDataUi("Verifikasi email", prefs.preferences.getBoolean("isEmailVerified", false), VerifyEmailAction(this)),
                ProgressiveDataUi("Verifikasi nomor HP", prefs.preferences.getBoolean("isPhoneVerified", false), VerifySmsAction(this)))
            1 -> listOf(
                ProgressiveDataUi("Data diri", prefs.isDataDiriDone(), OpenDataDiriAction(this)),
                ProgressiveDataUi("Tempat tinggal", prefs.isTempatTinggalDone(), OpenAlamatAction(this)))
            else -> listOf(ProgressiveDataUi("Data diri", prefs.isDataDiriDone(), OpenDataDiriAction(this)))
        }
        // A new adapter is made each resume and given the freshly built list.
        findViewById<RecyclerView>(R.id.rvProgressive).adapter = ProgressiveDataAdapter().apply { submitList(steps) }
    }

    companion object {
        const val MODE_KEY = "com.allevio.mobile.siswa.ui.progressive.ModeKey"
    }
}
