package com.allevio.mobile.siswa.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Spinner
import com.allevio.mobile.siswa.data.model.AsalSekolah
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Changing the student's school from the profile: province, city, school and class are picked from the lists and saved. */
@RunWith(RobolectricTestRunner::class)
class SelteTecTest {

    @Test
    fun schoolIsChanged() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SelteTecActivity::class.java, Intent(app, SelteTecActivity::class.java)
            .putExtra("asal_sekolah_key", AsalSekolah(jenjang = "SMA", sekolah = "SMA Negeri 1 Bandung", kelasId = 10L))).setup().get()
        val b = screen.binding
        assertTrue(idleUntil { b.spProvinsi.adapter?.count == 4 })
        select(b.spJenjang, 1)
        select(b.spProvinsi, 1)
        assertTrue(idleUntil { b.spKota.adapter?.count == 3 })
        select(b.spKota, 1)
        assertTrue(idleUntil { b.spSekolah.adapter?.count == 2 })
        select(b.spSekolah, 1)
        select(b.spKelas, 1)
        b.btnSimpan.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val prefs = app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        assertEquals(502L, prefs.getLong("sekolahId", 0))
        assertEquals(11L, prefs.getLong("kelasId", 0))
    }

    /** A user's pick in the spinner: the selection and its listener. */
    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, position, position.toLong())
    }
}
