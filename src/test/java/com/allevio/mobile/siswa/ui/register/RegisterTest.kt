package com.allevio.mobile.siswa.ui.register

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.printedCode
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.allevio.mobile.siswa.ui.veltevik.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the sign-in screen's register link a new account is created (not with an e-mail already registered), signs in from the login screen it leads to, and verifies its phone number by SMS code, resent after the countdown. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun registerSignInAndVerify() {
        signIn()
        ApiSessionImpl.setCredentials(null, null)
        // The sign-in screen's register link (app.vellatia.ClickDispatcher kind 3) opens the registration.
        val start = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        start.binding.tvDaftar.performClick()
        val toRegister = shadowOf(start).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, toRegister.component!!.className)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, toRegister).setup().get()
        assertTrue(idleUntil { register.binding.spSumberInfo.adapter?.count == 4 })

        // The register button creates the account (app.kelompok.action.ClickDispatcher kind 17).
        val b = register.binding
        b.etNamaLengkap.setText("Dewi Lestari")
        b.etNomorHP.setText("081234567890")
        b.etEmail.setText("dewi@sekolah.example")
        b.etPassword.setText("dewi1234")
        b.spJenjang.setSelection(1)
        b.spSumberInfo.setSelection(1)
        b.cbRegister.isChecked = true
        // An e-mail that already has an account is refused with the portal's message (RegisterCallback).
        b.etEmail.setText("siswa@sekolah.example")
        b.btnRegister.performClick()
        assertTrue(idleUntil { "Email sudah terdaftar" in texts(register.window.decorView) })
        assertNull(shadowOf(register).nextStartedActivity)
        b.etEmail.setText("dewi@sekolah.example")
        b.btnRegister.performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(register).nextStartedActivity; next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("Teman", register.installSource)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // The login screen comes filled with the new account's e-mail and password; its login button (listeners3.ClickHandler 8) signs in.
        assertEquals(listOf("dewi@sekolah.example", "dewi1234"), listOf(login.binding.etUsername, login.binding.etPassword).map { it.text.toString() })
        login.binding.btnLogin.performClick()
        assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
        assertEquals(UpdatePreferencesActivity::class.java.name, next!!.component!!.className)
        // Its ban check, profile and LorlaLin reads find the records the registration made, so it goes on to the dashboard.
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        assertTrue(idleUntil { next = shadowOf(update).nextStartedActivity; next != null })
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)
        val home = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        assertTrue(home.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.bnveDashboard).isShown)

        // The new student verifies the phone by SMS, the option (clicks.ClickHandler kind 24) llSms (no screen opens this
        // choice: the Akun tab's rows open the verification itself). A code is made on opening (read on the stand-in's
        // console); after its 60 s countdown "Kirim ulang kode" (clicks.ClickHandler 25) makes a new one: the first is
        // refused, the new one accepted.
        val choice = Robolectric.buildActivity(PilihMetodeVerifikasiActivity::class.java).setup().get()
        choice.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.llSms).performClick()
        lateinit var verify: VerifikasiActivity
        val code = printedCode {
            verify = Robolectric.buildActivity(VerifikasiActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
            assertTrue(idleUntil { verify.isTimerRunning })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val fresh = printedCode {
            verify.binding.resendButton.performClick()
            assertTrue(idleUntil { verify.isTimerRunning })
        }
        verify.binding.otpView.setText(code)
        verify.binding.btnVerifikasi.performClick()
        idleUntil { false }
        assertFalse(verify.isCompleted)
        verify.binding.otpView.setText(fresh)
        verify.binding.btnVerifikasi.performClick()
        assertTrue(idleUntil { verify.isFinishing })
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        assertTrue(progressive.getBoolean("isPhoneVerified", false))
    }
}
