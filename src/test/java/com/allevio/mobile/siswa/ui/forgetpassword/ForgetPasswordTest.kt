/*
 * Exercises the forgotten-password flow, starting from the sign-in screen's link. An unknown name
 * and an empty field both bring up the no-user message and start nothing. A known account moves on
 * to the success screen, whose button returns to sign-in. Credentials are cleared first, so no
 * signed-in session is set. Answers arrive asynchronously, so each check goes through the local
 * idleUntil poll.
 */
package com.allevio.mobile.siswa.ui.forgetpassword

import com.allevio.mobile.siswa.ui.veltevik.texts
import android.os.Looper
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Forgotten password against the stand-in backend: an empty or unknown account is refused, a known one gets the reset mail. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    @Test
    fun resetMailIsSentForAKnownAccount() {
        StandInBackend.start()
        ApiSessionImpl.setCredentials(null, null)
        // The sign-in screen's "forgot password" link opens it.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvLupaPassword.performClick()
        val open = shadowOf(login).nextStartedActivity
        assertEquals(ForgetPasswordActivity::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(ForgetPasswordActivity::class.java, open).setup().get()

        send(screen, "tidakada")
        assertTrue(idleUntil { texts(screen.window.decorView).any { it.startsWith("No user exists") } })
        // Nothing typed names no account either: no reset mail goes out.
        val empty = Robolectric.buildActivity(ForgetPasswordActivity::class.java, open).setup().get()
        send(empty, "")
        assertTrue(idleUntil { texts(empty.window.decorView).any { it.startsWith("No user exists") } })
        assertNull(shadowOf(empty).nextStartedActivity)

        // The first screen is reused after its refused attempt, so an earlier failure must not
        // block a later valid send.
        send(screen, "siswa")
        var next: android.content.Intent? = null
        assertTrue(idleUntil { next = shadowOf(screen).nextStartedActivity; next != null })
        assertEquals(ResetSuccessActivity::class.java.name, next!!.component!!.className)

        // Its button (app.clicks4.ViewClickListener 21) goes back to sign-in.
        val sent = Robolectric.buildActivity(ResetSuccessActivity::class.java, next).setup().get()
        sent.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnMasuk).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(sent).nextStartedActivity.component!!.className)
    }

    /**
     * Types the text and taps send without waiting. Callers poll for the outcome.
     */
    private fun send(screen: ForgetPasswordActivity, typed: String) {
        screen.binding.edtEmail.setText(typed)
        screen.binding.btnKirim.performClick()
    }

    /**
     * Drains the main looper and returns true as soon as done holds, sleeping 10 ms between tries.
     * After the ten-second deadline it checks once more, so a condition met during the last sleep
     * still passes.
     */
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
