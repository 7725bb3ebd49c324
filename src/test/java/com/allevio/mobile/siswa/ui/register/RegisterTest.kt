package com.allevio.mobile.siswa.ui.register

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.clicks4.AccountFragment
import com.allevio.mobile.siswa.R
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

/** From the sign-in screen's register link a new account is created (not with an e-mail already registered), signs in from the login screen it leads to, and verifies its phone number by SMS code, resent after the countdown, and its
 *  e-mail; both stay verified at the next sign-in. */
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
        // The new password goes to the login screen with its Intent; it is not kept in the preferences.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("password", null))

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // The login screen comes filled with the new account's e-mail and password; its login button (listeners3.ClickHandler 8) signs in.
        assertEquals(listOf("dewi@sekolah.example", "dewi1234"), listOf(login.binding.etUsername, login.binding.etPassword).map { it.text.toString() })
        // Its ban check, profile and LorlaLin reads find the records the registration made, so it goes on to the dashboard.
        val home = signInFrom(login)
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
        // Then "Butuh bantuan?" shows; it opens the token help link (app.kampus.SwitchClickListener 22).
        assertTrue(verify.binding.helpText.isShown)
        verify.binding.helpLayout.performClick()
        assertEquals("https://link.portal.example/req-token", shadowOf(verify).nextStartedActivity.dataString)
        val fresh = printedCode {
            verify.binding.resendButton.performClick()
            assertTrue(idleUntil { verify.isTimerRunning })
        }
        refusesThenTakes(verify, code, fresh)
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        assertTrue(progressive.getBoolean("isPhoneVerified", false))

        // Then the e-mail (llEmail, app.seltedor.ScreenActionListener 18): its code with a 0 put before it is another code.
        choice.findViewById<android.view.View>(R.id.llEmail).performClick()
        lateinit var byMail: VerifikasiActivity
        val mailCode = printedCode {
            byMail = Robolectric.buildActivity(VerifikasiActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
            assertTrue(idleUntil { byMail.isTimerRunning })
        }
        refusesThenTakes(byMail, "0$mailCode", mailCode)

        // Both stay verified: after the Akun tab's "Keluar" a new sign-in reads them from the student's record, and the
        // Akun tab shows no verification banner.
        val dashboard = signInAgain(home)
        assertTrue(progressive.getBoolean("isPhoneVerified", false) && progressive.getBoolean("isEmailVerified", false))
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is AccountFragment })
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.lyVerifikasi).visibility)
    }

    /** Taps [login]'s button (listeners3.ClickHandler 8) with its filled fields; UpdatePreferences leads to the dashboard. */
    /** The verification screen refuses [wrong] and stays open, then takes [right] and closes. */
    private fun refusesThenTakes(verify: VerifikasiActivity, wrong: String, right: String) {
        verify.binding.otpView.setText(wrong)
        verify.binding.btnVerifikasi.performClick()
        idleUntil { false }
        assertFalse(verify.isCompleted)
        verify.binding.otpView.setText(right)
        verify.binding.btnVerifikasi.performClick()
        assertTrue(idleUntil { verify.isFinishing })
    }

    private fun signInFrom(login: LoginActivity): DashboardActivity {
        var next: Intent? = null
        login.binding.btnLogin.performClick()
        assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
        assertEquals(UpdatePreferencesActivity::class.java.name, next!!.component!!.className)
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        assertTrue(idleUntil { next = shadowOf(update).nextStartedActivity; next != null })
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /** The Akun tab's "Keluar" (app.clicks4.ViewClickListener 0) on [home], then the login screen it opens signs the student in again. */
    private fun signInAgain(home: DashboardActivity): DashboardActivity {
        assertTrue(idleUntil { home.findViewById<View>(R.id.ivProfile) != null })
        home.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentById(R.id.flDashboard) is AccountFragment })
        home.findViewById<View>(R.id.llKeluar).performClick()
        var out: Intent? = null
        assertTrue(idleUntil { out = shadowOf(home).nextStartedActivity; out?.component?.className == LoginActivity::class.java.name })
        val login = Robolectric.buildActivity(LoginActivity::class.java, out).setup().get()
        login.binding.etUsername.setText("dewi@sekolah.example")
        login.binding.etPassword.setText("dewi1234")
        return signInFrom(login)
    }
}
