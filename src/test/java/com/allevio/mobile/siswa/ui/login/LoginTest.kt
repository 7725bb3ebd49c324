package com.allevio.mobile.siswa.ui.login

import com.allevio.mobile.siswa.ui.veltevik.texts
import android.content.Context
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.ui.PrefManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.firebase.FirebaseApp
import com.allevio.mobile.siswa.ui.login.splashscreen.FirstActivity
import com.allevio.mobile.siswa.ui.login.splashslider.SplashSliderActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.login.ban.BanUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Sign-in against the stand-in backend: a wrong password is refused, the right one leads on to the dashboard, a banned student's to the ban screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun signInThenPreferencesThenDashboard() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // On a device FirebaseInitProvider does this; Robolectric does not start providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials(null, null)

        // From the launcher through the splash slider's Skip, as a user comes in.
        val first = Robolectric.buildActivity(FirstActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val slider = Robolectric.buildActivity(SplashSliderActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        slider.findViewById<TextView>(R.id.tvSkip).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(slider).nextStartedActivity).setup().get()
        assertFalse(PrefManager(app).sharedPreferences.getBoolean("isFirstTime", true))

        // The eye (clicks2.ClickActionListener 11) shows the password; a second tap hides it again.
        login.binding.ivShowPassword.performClick()
        assertTrue(login.binding.etPassword.transformationMethod is HideReturnsTransformationMethod)
        login.binding.ivShowPassword.performClick()
        assertTrue(login.binding.etPassword.transformationMethod is PasswordTransformationMethod)

        // The login button (listeners3.ClickHandler kind 8) signs in with the typed name and password.
        login.binding.etUsername.setText("siswa")
        login.binding.etPassword.setText("salah")
        login.binding.btnLogin.performClick()
        assertTrue(idleUntil { texts(login.window.decorView).any { it.contains("Authenticated access required") } })
        assertEquals(null, shadowOf(login).nextStartedActivity)

        login.binding.etPassword.setText("rahasia123")
        login.binding.btnLogin.performClick()
        var next: android.content.Intent? = null
        assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
        assertEquals(UpdatePreferencesActivity::class.java.name, next!!.component!!.className)

        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        var dashboard: android.content.Intent? = null
        assertTrue(idleUntil { dashboard = shadowOf(update).nextStartedActivity; dashboard != null })
        assertEquals("com.allevio.mobile.siswa.ui.dashboard.DashboardActivity", dashboard!!.component!!.className)
        val home = Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().get()
        assertTrue(home.findViewById<View>(R.id.bnveDashboard).isShown)
        // The sign-in read which Minat Pintar tests she has done (all four, siswamb.statusmivebex): her home shows her
        // suggested majors (HomeFragment.isShowRekomendasiJurusan) at once.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.flRekomendasiJurusan).visibility)
        val prefs = app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        assertEquals("SMA Negeri 1 Bandung", prefs.getString("sekolah", null))
        assertEquals(301L, prefs.getLong("lorlaLinId", 0))

        // Once banned (the test's own mark), the sign-in leads to the ban screen; its terms line (app.kampus.SwitchClickListener 7) opens the terms page.
        StandInBackend.markPaid("user.banuser", "userId", 20101L, "isBanned", true)
        val checked = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        var ban: android.content.Intent? = null
        assertTrue(idleUntil { ban = shadowOf(checked).nextStartedActivity; ban != null })
        val banScreen = Robolectric.buildActivity(BanUserActivity::class.java, ban).setup().get()
        banScreen.findViewById<View>(R.id.tvBanSyarat).performClick()
        assertEquals("https://portal.example/syarat-dan-ketentuan", shadowOf(banScreen).nextStartedActivity.getStringExtra("url"))
    }

    @After
    fun resetBackend() = StandInBackend.reset()

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}
