/*
 * Shared helper that runs a fresh registration from start to finish on Robolectric. It signs in
 * through the veltevik helper and clears the API credentials. It then opens the register screen
 * from the login screen's Daftar link, fills in and submits the form, and follows each started
 * Intent into the next activity. Each screen is built from the Intent the previous one started, so
 * the order login, register, login, UpdatePreferences has to hold.
 */
package com.allevio.mobile.siswa.ui.register

import android.content.Intent
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A new SMA student [name] registers from the sign-in screen's Daftar link and form (as RegisterTest does) and signs in
 * from the login screen it leads to, through UpdatePreferences, which opens the dashboard.
 */
fun registerAndSignIn(name: String, email: String, phone: String) {
    signIn()
    // Clears the session credentials before registering, so the register call and the sign-in that
    // follows do not start with the credentials signIn used.
    ApiSessionImpl.setCredentials(null, null)
    val start = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    start.binding.tvDaftar.performClick()
    val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    // Waits until the info-source spinner has its four entries; selecting index 1 before they load
    // would have nothing to select.
    assertTrue(idleUntil { register.binding.spSumberInfo.adapter?.count == 4 })
    with(register.binding) {
        etNamaLengkap.setText(name); etNomorHP.setText(phone); etEmail.setText(email); etPassword.setText("rahasia789")
        spJenjang.setSelection(1); spSumberInfo.setSelection(1); cbRegister.isChecked = true
        btnRegister.performClick()
    }
    var next: Intent? = null
    assertTrue(idleUntil { next = shadowOf(register).nextStartedActivity; next != null })
    val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    login.binding.btnLogin.performClick()
    assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
    val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
    // Only checks that UpdatePreferences starts some next activity; the dashboard itself is never
    // built here.
    assertTrue(idleUntil { shadowOf(update).nextStartedActivity != null })
}
