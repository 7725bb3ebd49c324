/*
 * Covers three screens against StandInBackend after signIn. In the photo test, a save with no
 * image is refused with a toast. A picked JPEG is then fed back through a shadow content resolver,
 * and the second save finishes the screen. The referral test waits for the code to load and checks
 * it on screen. The school test picks a province, then a city, and waits for each dependent list
 * to fill.
 */
package com.allevio.mobile.siswa.ui.register

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.allevio.mobile.siswa.dallabex.toastText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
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

    /**
     * The photo upload changes the backend, so it is reset after every test.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun photoIsUploaded() {
        signIn()
        val activity = Robolectric.buildActivity(AddPhotoActivity::class.java).setup().get()
        val save = activity.findViewById<View>(R.id.btnSimpan)
        save.performClick()
        // No image has been chosen yet, so this save is refused and the screen does not finish.
        assertTrue(idleUntil { toastText(activity) == "Anda belum memilih gambar akun" })
        // The picker the choose button opens hands back a JPEG.
        activity.binding.btnChoose.performClick()
        // nextStartedActivityForResult gives both the intent and the request it was started for.
        // That intent is reused below to deliver the result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // A real 4x4 JPEG is compressed into memory, so whatever reads the picked uri gets
        // decodable image bytes.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        // receiveResult delivers RESULT_OK with the uri as data, as if the picker had returned it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        save.performClick()
        // The portal took the portrait for the signed-in student (an unknown user is refused and the screen stays).
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("Foto akun tersimpan", toastText(activity))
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
        // The spinner's positions run one ahead of provinsiList, so position 0 is not a list entry
        // and the match for provinsiid 12 is selected at its index plus one. If no entry matched,
        // indexOfFirst gives -1 and position 0 is selected.
        activity.binding.spProvinsi.setSelection(activity.provinsiList.indexOfFirst { it.getLong("provinsiid") == 12L } + 1)
        // kotaList fills only after a province is selected, so the city pick has to wait here.
        assertTrue(idleUntil { activity.kotaList.isNotEmpty() })
        activity.binding.spKota.setSelection(activity.kotaList.indexOfFirst { it.getLong("kotaid") == 1273L } + 1)
        // The school list depends on the picked city, so finding SMA Negeri 1 Bandung shows that
        // the selection for kotaid 1273 reached the school query.
        assertTrue(idleUntil { activity.sekolahList.any { it.getString("namasekolah") == "SMA Negeri 1 Bandung" } })
    }
}
