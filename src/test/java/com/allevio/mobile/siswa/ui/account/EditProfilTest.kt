package com.allevio.mobile.siswa.ui.account

import android.app.Activity
import android.content.Context
import android.widget.Spinner
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import config.ApiConstants
import org.json.JSONObject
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

        editor.binding.tvAsalSekolah.performClick()
        val asked = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SelteTecActivity::class.java.name, asked.intent.component!!.className)
        val school = Robolectric.buildActivity(SelteTecActivity::class.java, asked.intent).setup().get()
        val b = school.binding
        assertTrue(idleUntil { b.spProvinsi.adapter?.count == 4 })
        select(b.spJenjang, 1)
        select(b.spProvinsi, 1)
        assertTrue(idleUntil { b.spKota.adapter?.count == 3 })
        select(b.spKota, 2)
        assertTrue(idleUntil { b.spSekolah.adapter?.count == 1 })
        select(b.spSekolah, 0)
        select(b.spKelas, 1)
        b.btnSimpan.performClick()
        assertTrue(idleUntil { school.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(school).resultCode)
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(school).resultIntent)
        assertEquals("SMA Negeri 1 Cimahi", editor.binding.tvAsalSekolah.text.toString())

        editor.binding.etNama.setText(" ")
        editor.binding.btnSimpan.performClick()
        assertTrue(idleUntil { toastText(editor) == "Data tidak boleh kosong" })
        assertFalse(editor.isFinishing)
        editor.binding.etNama.setText("Sari Putri")
        editor.binding.btnSimpan.performClick()
        assertTrue(idleUntil { editor.isFinishing })
        val prefs = app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        assertEquals("Sari Putri", prefs.getString("nama", null))
        assertEquals(11L, prefs.getLong("kelasId", 0))
        // The student's record as the portal now answers it.
        val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.siswa/get-profile-siswa-by-user-id-v3",
            JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))).getJSONObject(0)
        assertEquals("Putri", answer.getJSONObject("userData").getString("lastName"))
        // The school's city and province, which the account tab shows under it, went with it.
        assertEquals("Kota Cimahi, Jawa Barat", answer.getJSONObject("siswaData").run { getString("kota") + ", " + getString("provinsi") })
    }

    /** A college student picks her campus among her city's (Kuliah, Jawa Barat, Bandung); it saves as a school does. */
    @Test
    fun campusIsPickedForKuliah() {
        signIn()
        val editor = Robolectric.buildActivity(EditProfilActivity::class.java).setup().get()
        assertTrue(idleUntil { editor.binding.etNama.text.toString() == "Sari Wulandari" })
        editor.binding.tvAsalSekolah.performClick()
        val asked = shadowOf(editor).nextStartedActivityForResult
        val school = Robolectric.buildActivity(SelteTecActivity::class.java, asked.intent).setup().get()
        val b = school.binding
        assertTrue(idleUntil { b.spProvinsi.adapter?.count == 4 })
        select(b.spJenjang, 4)
        select(b.spProvinsi, 1)
        assertTrue(idleUntil { b.spKota.adapter?.count == 3 })
        select(b.spKota, 1)
        assertTrue(idleUntil { b.spSekolah.adapter?.count == 3 })
        assertEquals("UNIVERSITAS SWASTA PARAHYANGAN", b.spSekolah.adapter.getItem(1))
        select(b.spSekolah, 1)
        b.btnSimpan.performClick()
        assertTrue(idleUntil { school.isFinishing })
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(school).resultIntent)
        assertEquals("Universitas Swasta Parahyangan", editor.binding.tvAsalSekolah.text.toString())
    }

    /** A user's pick in the spinner: the selection and its listener. */
    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, position, position.toLong())
    }
}
