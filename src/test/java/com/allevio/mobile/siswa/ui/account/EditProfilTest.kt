package com.allevio.mobile.siswa.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Spinner
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Editing the profile: the school is changed on the school screen, then the new name is saved. */
@RunWith(RobolectricTestRunner::class)
class EditProfilTest {

    /** The records this test changes go back to their seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun schoolAndNameAreSaved() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val editor = Robolectric.buildActivity(EditProfilActivity::class.java).setup().get()
        assertTrue(idleUntil { editor.binding.etNama.text.toString() == "Sari Wulandari" })

        // What the school row's branch (app.clicks4.ViewClickDispatcher kind 1) does.
        editor.startActivityForResult(Intent(editor, SelteTecActivity::class.java).putExtra("asal_sekolah_key", editor.asalSekolah), 1)
        val school = Robolectric.buildActivity(SelteTecActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val b = school.binding
        assertTrue(idleUntil { b.spProvinsi.adapter?.count == 4 })
        select(b.spJenjang, 1)
        select(b.spProvinsi, 1)
        assertTrue(idleUntil { b.spKota.adapter?.count == 3 })
        select(b.spKota, 1)
        assertTrue(idleUntil { b.spSekolah.adapter?.count == 2 })
        select(b.spSekolah, 1)
        select(b.spKelas, 1)
        b.btnSimpan.performClick()
        assertTrue(idleUntil { school.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(school).resultCode)
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(school).resultIntent)
        assertEquals("SMA Negeri 3 Bandung", editor.binding.tvAsalSekolah.text.toString())

        // What the save button's branch (app.clicks4.ClickHandler kind 1) does.
        editor.binding.etNama.setText(" ")
        editor.updateProfil()
        assertTrue(idleUntil { toastText(editor) == "Data tidak boleh kosong" })
        assertFalse(editor.isFinishing)
        editor.binding.etNama.setText("Sari Putri")
        editor.updateProfil()
        assertTrue(idleUntil { editor.isFinishing })
        val prefs = app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        assertEquals("Sari Putri", prefs.getString("nama", null))
        assertEquals(11L, prefs.getLong("kelasId", 0))
    }

    /** A user's pick in the spinner: the selection and its listener. */
    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, position, position.toLong())
    }
}
