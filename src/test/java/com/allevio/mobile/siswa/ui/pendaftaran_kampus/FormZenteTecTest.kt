package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Registration form: opened for a campus (with the extras the detail's register button puts), it
 * starts at step 1 of 4 with the campuses and intake years to choose from; next leads through the
 * navigation graph to the personal data (provinces and their kab/kot from the backend), and its
 * next to the step after it.
 */
@RunWith(RobolectricTestRunner::class)
class FormZenteTecTest {
    @Test
    fun firstStepOffersCampusesAndYears() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), FormZenteTecActivity::class.java)
            .putExtra(FormZenteTecActivity.UniversityId, 1002L)
            .putExtra(FormZenteTecActivity.UniversityName, "Universitas Swasta Parahyangan")
            .putExtra(FormZenteTecActivity.HargaKey, "Rp150.000")
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java, intent).setup().get()
        assertEquals("Langkah 1 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        val kampus = form.findViewById<Spinner>(R.id.universitasFormZenteTec)
        waitFor { (kampus.adapter?.count ?: 0) > 0 }
        assertEquals(2, kampus.adapter.count)
        assertEquals("Universitas Swasta Parahyangan", kampus.adapter.getItem(0))
        assertEquals("2026/2027", form.findViewById<Spinner>(R.id.tahunPenerimaanFormZenteTec).adapter.getItem(0))
        assertEquals(true, form.findViewById<android.view.View>(R.id.btnSelanjutnyaPilihUniv).isEnabled)

        form.findViewById<android.view.View>(R.id.btnSelanjutnyaPilihUniv).performClick()
        waitFor { form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)?.adapter != null }
        assertEquals("Langkah 2 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        val provinsi = form.findViewById<Spinner>(R.id.provinsiBiodataDiriPendaftar)
        assertEquals("DKI Jakarta", provinsi.adapter.getItem(2))
        provinsi.setSelection(2)
        val kabKot = form.findViewById<Spinner>(R.id.kabKotBiodataDiriPendaftar)
        waitFor { kabKot.adapter?.getItem(0) == "Kota Jakarta Selatan" }
        assertEquals("Kota Jakarta Selatan", kabKot.adapter.getItem(0))
        // An address that is no email is marked with the form's own message.
        val email = form.findViewById<TextView>(R.id.emailBiodataDiriPendaftar)
        email.text = "siswa.sekolah"
        assertEquals("Format bukan email", (email.parent.parent as com.google.android.material.textfield.TextInputLayout).error.toString())
        for ((id, text) in listOf(R.id.namaLengkapBiodataDiriPendaftar to "Siswa Satu", R.id.tempatLahirBiodataDiriPendaftar to "Bandung",
                R.id.emailBiodataDiriPendaftar to "siswa@sekolah.example", R.id.noHPBiodataDiriPendaftar to "08123",
                R.id.alamatBiodataDiriPendaftar to "Jl. Merdeka 1")) {
            form.findViewById<TextView>(id).text = text
        }
        form.findViewById<android.view.View>(R.id.selanjutnyaBiodataDiriPendaftaran).performClick()
        waitFor { form.findViewById<TextView>(R.id.tvKampusOpsiKampus) != null }
        assertEquals("Langkah 3 dari 4", form.findViewById<TextView>(R.id.langkahDariFormPendaftaran).text.toString())
        assertEquals("Universitas Swasta Parahyangan", form.findViewById<TextView>(R.id.tvKampusOpsiKampus).text.toString())
    }
}
