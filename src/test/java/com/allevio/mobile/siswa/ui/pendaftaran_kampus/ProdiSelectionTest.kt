package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.widget.CheckBox
import android.widget.Spinner
import app.campus.ProdiSelectionFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The registration form's study step lists the campus's programmes; agreeing enables next, which
 * submits the form (app.base.ClickActionListener 4) and opens the payment confirmation, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class ProdiSelectionTest {
    @Test
    fun studyStepListsProgrammes() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), FormZenteTecActivity::class.java)
            .putExtra(FormZenteTecActivity.UniversityId, 1002L)
            .putExtra(FormZenteTecActivity.UniversityName, "Universitas Swasta Parahyangan")
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java, intent).setup().get()
        // The step the last-education step's next leads to (app.listeners3.ClickHandler).
        form.replaceFragment(ProdiSelectionFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val prodi = form.findViewById<Spinner>(R.id.prodiPendaftar)
        waitFor { prodi.adapter != null }
        assertEquals(listOf("Manajemen", "Akuntansi"), (0 until prodi.adapter.count).map { prodi.adapter.getItem(it) })
        form.findViewById<CheckBox>(R.id.checkBoxProdiPersetujuan).performClick()
        assertEquals(true, form.findViewById<android.view.View>(R.id.selanjutnyaProdiPendaftaran).isEnabled)
        form.findViewById<android.view.View>(R.id.selanjutnyaProdiPendaftaran).performClick()
        waitFor { form.isFinishing }
        val next = shadowOf(form).nextStartedActivity
        assertEquals(KonfirmasiPembayaranZenteTecActivity::class.java.name, next.component!!.className)
        val submitted = next.getParcelableExtra<SubmitPendaftaran>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran")!!
        assertEquals("1002", submitted.universityId)
        assertEquals(null, submitted.status)
    }
}
