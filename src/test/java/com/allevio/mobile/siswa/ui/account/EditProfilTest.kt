package com.allevio.mobile.siswa.ui.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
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
import org.robolectric.shadows.ShadowDialog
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

    /**
     * A Gap Year student picks her school with no class (Gap Year, Jawa Barat, Kota Cimahi); then, at college, her campus
     * among her city's (Kuliah, Jawa Barat, Bandung). Each saves, and Akun reads its city.
     */
    @Test
    fun gapYearSchoolAndKuliahCampusAreSaved() {
        signIn()
        val editor = Robolectric.buildActivity(EditProfilActivity::class.java).setup().get()
        assertTrue(idleUntil { editor.binding.etNama.text.toString() == "Sari Wulandari" })
        pickSchool(editor, 3, 1, 3, 2, 0)
        assertEquals("SMA Negeri 1 Cimahi\nKota Cimahi, Jawa Barat", akunSekolah("SMA Negeri 1 Cimahi"))
        pickSchool(editor, 4, 1, 3, 1, 2)
        assertEquals("Politeknik Negeri Bandung", editor.binding.tvAsalSekolah.text.toString())
        // The account tab reads the campus's own city and province.
        assertEquals("Politeknik Negeri Bandung\nKota Bandung, Jawa Barat", akunSekolah("Politeknik"))
    }

    /**
     * A student who registered in the app (no birth date or school asked): the fields are empty, each showing what it is
     * for, until she picks one; her birth date is saved.
     */
    @Test
    fun registeredStudentPicksHerBirthDate() {
        com.allevio.mobile.siswa.ui.register.registerAndSignIn("Rangga Putra Wijaya", "rangga.wijaya@contoh.example", "085722334455")
        val editor = akunEditor()
        assertEquals("" to "Tanggal lahir", editor.binding.tvTanggalLahir.run { text.toString() to hint?.toString() })
        assertEquals("" to "Asal sekolah", editor.binding.tvAsalSekolah.run { text.toString() to hint?.toString() })
        editor.binding.tvTanggalLahir.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2006, 4, 17); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertTrue(idleUntil { editor.binding.tvTanggalLahir.text.toString() == "17 Mei 2006" })
        editor.binding.btnSimpan.performClick()
        assertTrue(idleUntil { editor.isFinishing })
        assertEquals("17 Mei 2006", akunEditor().binding.tvTanggalLahir.text.toString())
    }

    /** Edit Profil as Akun's edit link opens it, once it shows the student's name. */
    private fun akunEditor(): EditProfilActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.tvEditProfil) != null })
        dashboard.findViewById<View>(R.id.tvEditProfil).performClick()
        val editor = Robolectric.buildActivity(EditProfilActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        assertTrue(idleUntil { editor.binding.etNama.text.toString() == "Rangga Putra Wijaya" })
        return editor
    }

    /** The school line of the account tab, once it reads [school]. */
    private fun akunSekolah(school: String): String {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.findViewById<TextView>(R.id.tvSekolah)?.text?.startsWith(school) == true })
        return dashboard.findViewById<TextView>(R.id.tvSekolah).text.toString()
    }

    /** Asal sekolah: the level, province, city (of [cities] rows) and school picked, a level's first class if it has classes, then Simpan. */
    private fun pickSchool(editor: EditProfilActivity, jenjang: Int, provinsi: Int, cities: Int, kota: Int, sekolah: Int) {
        editor.binding.tvAsalSekolah.performClick()
        val asked = shadowOf(editor).nextStartedActivityForResult
        val school = Robolectric.buildActivity(SelteTecActivity::class.java, asked.intent).setup().get()
        val b = school.binding
        assertTrue(idleUntil { b.spProvinsi.adapter?.count == 4 })
        select(b.spJenjang, jenjang)
        select(b.spProvinsi, provinsi)
        assertTrue(idleUntil { b.spKota.adapter?.count == cities })
        select(b.spKota, kota)
        assertTrue(idleUntil { (b.spSekolah.adapter?.count ?: 0) > sekolah })
        select(b.spSekolah, sekolah)
        if (b.spKelas.adapter.count > 0) select(b.spKelas, 0)
        b.btnSimpan.performClick()
        assertTrue(idleUntil { school.isFinishing })
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(school).resultIntent)
    }

    /**
     * A user's pick in the spinner: the selection, whose listener the spinner calls once as it lays out. (Robolectric's
     * setSelection(int) calls it a second time at once, which would run Gap Year's two-pass school load twice at a time.)
     */
    private fun select(spinner: Spinner, position: Int) = spinner.setSelection(position, false)
}
