/*
 * Walks the account-deletion screens in order: step 1's reason, step 2, step 3's password, then
 * the confirmation. Each started intent builds the next activity, so extras travel as they do in
 * the app. An empty password stops at step 3 and a wrong one stops at the confirmation, each with
 * a toast and no new activity. With the account's password, the confirmation lands on the login
 * screen with userId cleared. The portal's check for a pending request is false before that click
 * and true after.
 */
package com.allevio.mobile.siswa.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm.ConfirmHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step1.HapusAkunStep1Activity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step2.HapusAkunStep2Activity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step3.HapusAkunStep3Activity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import config.ApiConstants
import org.json.JSONObject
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
import com.allevio.mobile.siswa.dallabex.toastText

/** Deleting the account: reason, notice, password (the account's own, else refused), then the request is recorded and the user is signed out. */
@RunWith(RobolectricTestRunner::class)
class HapusAkunTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun deletionRequestSignsOut() {
        signIn()
        val step1 = Robolectric.buildActivity(HapusAkunStep1Activity::class.java).setup().get()
        val b = step1.binding!!
        // Choosing the other reason shows the free-text field, which is checked as visible before
        // text is typed into it.
        b.other_radio.performClick()
        assertEquals(View.VISIBLE, b.et_reason.visibility)
        b.et_reason.setText("Saya sudah lulus")
        b.btnLanjut.performClick()
        var next: Intent = shadowOf(step1).nextStartedActivity
        val step2 = Robolectric.buildActivity(HapusAkunStep2Activity::class.java, next).setup().get()
        step2.findViewById<Button>(R.id.btnLanjut).performClick()
        next = shadowOf(step2).nextStartedActivity
        val step3 = Robolectric.buildActivity(HapusAkunStep3Activity::class.java, next).setup().get()
        // An empty password is refused with the screen's message.
        step3.findViewById<Button>(R.id.btnLanjut).performClick()
        assertTrue(idleUntil { toastText(step3) == "Password kamu kosong" })
        // The empty password is caught on step 3 itself, so no activity is started.
        assertNull(shadowOf(step3).nextStartedActivity)
        // A password other than the account's is refused by the portal: the user stays signed in.
        step3.findViewById<EditText>(R.id.etPassword).setText("salah123")
        step3.findViewById<Button>(R.id.btnLanjut).performClick()
        // The wrong password travels in the intent and is refused only when the confirmation sends
        // it.
        val wrong = Robolectric.buildActivity(ConfirmHapusAkunActivity::class.java, shadowOf(step3).nextStartedActivity).setup().get()
        wrong.findViewById<Button>(R.id.btnHapusAkun).performClick()
        assertTrue(idleUntil { toastText(wrong) == "Password salah" })
        assertNull(shadowOf(wrong).nextStartedActivity)
        // The typed password goes to the confirmation in its Intent only: a refused request leaves none stored.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .getString("requestDeactStep3", null))
        // Step 3 is still open, so the correct password is entered there again.
        step3.findViewById<EditText>(R.id.etPassword).setText("rahasia123")
        step3.findViewById<Button>(R.id.btnLanjut).performClick()
        // The intent for the refused attempt was already taken from the queue above, so this is
        // the new launch.
        next = shadowOf(step3).nextStartedActivity
        assertEquals(ConfirmHapusAkunActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(ConfirmHapusAkunActivity::class.java, next).setup().get()

        // Built once and sent again after the deletion, so both checks ask about the same
        // userIdTarget.
        val request = JSONObject().put("/user.loghapusakun/cek-request-hapus-akun",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userIdTarget", 20101L))
        // The answer is an array whose first element is the pending flag.
        assertFalse(ServiceLocator.apiClient().invoke(request).getBoolean(0))
        confirm.findViewById<Button>(R.id.btnHapusAkun).performClick()
        var login: Intent? = null
        // The deletion call finishes asynchronously, so the login launch is awaited.
        assertTrue(idleUntil { login = shadowOf(confirm).nextStartedActivity; login != null })
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        // A default of 0 means this passes whether userId was removed or set to 0.
        assertEquals(0L, prefs.getLong("userId", 0L))
        // The portal holds the request.
        signIn()
        // After a fresh sign-in, since the deletion signed the user out, the same query now
        // reports the request as pending.
        assertTrue(ServiceLocator.apiClient().invoke(request).getBoolean(0))
    }
}
