package com.allevio.mobile.siswa.ui.account

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import config.ApiConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import com.allevio.mobile.siswa.dallabex.toastText

/** Settings: the phone number and the password are changed from the account settings. */
@RunWith(RobolectricTestRunner::class)
class PengaturanTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun phoneNumberIsChanged() {
        signIn()
        val settings = Robolectric.buildActivity(PengaturanActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.llUbahHp).performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ChangeAccountActivity::class.java.name, next.component!!.className)
        val change = Robolectric.buildActivity(ChangeAccountActivity::class.java, next).setup().get()
        // The save button (app.clicks4.TaggedClickListener kind 3): a number too short is refused.
        change.binding!!.etPhone.setText("0812345")
        change.binding!!.etPasswordPhone.setText("rahasia123")
        change.binding!!.btnSimpan.performClick()
        assertTrue(idleUntil { toastText(change) == "Nomor HP kamu tidak sesuai" })
        assertFalse(change.isFinishing)
        change.binding!!.etPhone.setText("081299990000")
        change.binding!!.btnSimpan.performClick()
        assertTrue(idleUntil { change.isFinishing })

        // The student's record as the portal now answers it.
        val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.siswa/get-profile-siswa-by-user-id-v3",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L)))
        val profile = answer.getJSONObject(0)
        assertEquals("081299990000", profile.getJSONObject("handphoneData").getString("nohp"))
    }

    @Test
    fun passwordIsChanged() {
        signIn()
        val change = Robolectric.buildActivity(ChangeAccountActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChangeAccountActivity::class.java).putExtra("jenis", "pass")).setup().get()
        val b = change.binding!!
        // The save button (app.clicks4.TaggedClickListener kind 3): the portal refuses a wrong current password.
        b.etOldPassword.setText("salah123"); b.etNewPassword.setText("baru12345"); b.etConfirmPassword.setText("baru12345")
        b.btnSimpan.performClick()
        assertTrue(idleUntil { toastText(change) == "Password salah" })
        b.etOldPassword.setText("rahasia123")
        b.btnSimpan.performClick()
        assertTrue(idleUntil { change.isFinishing })
        // The session goes on with the new password, which the portal now holds.
        val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.siswa/get-profile-siswa-by-user-id-v3",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L)))
        assertEquals(20101L, answer.getJSONObject(0).getJSONObject("userData").getLong("userId"))
    }
}
