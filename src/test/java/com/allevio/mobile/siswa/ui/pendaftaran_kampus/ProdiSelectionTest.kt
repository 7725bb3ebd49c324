package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.isVisible
import app.campus.LastEducationFormFragment
import app.campus.ProdiSelectionFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The registration form's last steps: the last-education step offers the school types, provinces, cities
 * and majors from the backend; its next (app.listeners3.ClickHandler 17)
 * leads to the study step, which lists the campus's programmes; agreeing enables next, which submits
 * the form (app.base.ClickActionListener 4) and opens the payment confirmation, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class ProdiSelectionTest {
    @Test
    fun lastStepsSubmitTheForm() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), FormZenteTecActivity::class.java)
            .putExtra(FormZenteTecActivity.UniversityId, 1002L)
            .putExtra(FormZenteTecActivity.UniversityName, "Universitas Swasta Parahyangan")
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java, intent).setup().get()
        // The step the personal data step's next leads to (app.kelompok.action.ClickDispatcher 14).
        form.replaceFragment(LastEducationFormFragment())
        shadowOf(Looper.getMainLooper()).idle()
        // Next's check needs the city and major spinners shown with their options; a reload a spinner's
        // selection starts hides both until its answer comes.
        val kota = form.findViewById<Spinner>(R.id.kabKotPendiTerPendaftar)
        val jurusan = form.findViewById<Spinner>(R.id.jurusanSekolahPendiTerPendaftar)
        waitFor { kota.isVisible && jurusan.isVisible && kota.adapter != null && jurusan.adapter != null }
        assertEquals("SMA", form.findViewById<Spinner>(R.id.tipeSekolahPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Jawa Barat", form.findViewById<Spinner>(R.id.provinsiPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Kota Bandung", kota.adapter.getItem(0))
        assertEquals("IPA", jurusan.adapter.getItem(0))
        form.findViewById<EditText>(R.id.namaSekolahPendiTerPendaftar).setText("SMA Negeri 3 Bandung")
        form.findViewById<EditText>(R.id.tahunLulusPendiTerPendaftar).setText("2025")
        form.findViewById<EditText>(R.id.alamatSekolahPendiTerPendaftar).setText("Jl. Belitung 8")
        form.findViewById<View>(R.id.selanjutnyaPendiTerPendaftaran).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProdiSelectionFragment::class.java,
            form.supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderFormZenteTec)!!.javaClass)

        val prodi = form.findViewById<Spinner>(R.id.prodiPendaftar)
        waitFor { prodi.adapter != null }
        assertEquals(listOf("Manajemen", "Akuntansi"), (0 until prodi.adapter.count).map { prodi.adapter.getItem(it) })
        form.findViewById<CheckBox>(R.id.checkBoxProdiPersetujuan).performClick()
        assertEquals(true, form.findViewById<View>(R.id.selanjutnyaProdiPendaftaran).isEnabled)
        form.findViewById<View>(R.id.selanjutnyaProdiPendaftaran).performClick()
        waitFor { form.isFinishing }
        val next = shadowOf(form).nextStartedActivity
        assertEquals(KonfirmasiPembayaranZenteTecActivity::class.java.name, next.component!!.className)
        val submitted = next.getParcelableExtra<SubmitPendaftaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran")!!
        assertEquals("1002", submitted.universityId)
        assertEquals(null, submitted.status)
        val sent = app.di.ServiceLocator.apiClient().invoke(org.json.JSONObject().put("/formp.formpendaftaran/get-detail-form-pendaftaran-kampus-saya",
            org.json.JSONObject().put("formPendaftaranId", submitted.formPendaftaranId!!.toLong()))).getJSONObject(0)
        assertEquals("SMA Negeri 3 Bandung", sent.getString("namaSekolah"))
        assertEquals("Manajemen", sent.getString("studyProgram"))
    }
}
