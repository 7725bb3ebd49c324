package com.allevio.mobile.siswa.ui.register

import android.graphics.Bitmap
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.register.referral.ReferralRegisActivity
import com.allevio.mobile.siswa.ui.register.registersekolah.RegisterSekolahActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** The screens after registering: the account photo, the own referral code, the school form. */
@RunWith(RobolectricTestRunner::class)
class RegisterScreensTest {

    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun photoIsUploaded() {
        signIn()
        val activity = Robolectric.buildActivity(AddPhotoActivity::class.java).setup().get()
        activity.selectedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        activity.photoSelected = true
        // What the save button's branch (app.kampus.ads.ClickRouter kind 23) does.
        activity.submitPhoto()
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun referralCodeIsShown() {
        signIn()
        val activity = Robolectric.buildActivity(ReferralRegisActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.referralCode == "SISWA101" })
        assertEquals("SISWA101", activity.findViewById<TextView>(R.id.tvKodeReferral).text.toString())
    }

    @Test
    fun schoolFormCascades() {
        signIn()
        val activity = Robolectric.buildActivity(RegisterSekolahActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.provinsiList.isNotEmpty() })
        activity.binding.spProvinsi.setSelection(activity.provinsiList.indexOfFirst { it.getLong("provinsiid") == 12L } + 1)
        assertTrue(idleUntil { activity.kotaList.isNotEmpty() })
        activity.binding.spKota.setSelection(activity.kotaList.indexOfFirst { it.getLong("kotaid") == 1273L } + 1)
        assertTrue(idleUntil { activity.sekolahList.any { it.getString("namasekolah") == "SMA Negeri 1 Bandung" } })
    }
}
