package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import app.campus.LastEducationFormFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registration form's last-education step offers the school types, provinces, cities and majors from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LastEducationTest {
    @Test
    fun lastEducationStepLoadsItsChoices() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), FormZenteTecActivity::class.java)
            .putExtra(FormZenteTecActivity.UniversityId, 1002L)
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java, intent).setup().get()
        // The step the personal data step's next leads to (app.kelompok.action.ClickDispatcher 14).
        form.replaceFragment(LastEducationFormFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val kota = form.findViewById<Spinner>(R.id.kabKotPendiTerPendaftar)
        waitFor { (kota.adapter?.count ?: 0) > 0 }
        assertEquals("SMA", form.findViewById<Spinner>(R.id.tipeSekolahPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Jawa Barat", form.findViewById<Spinner>(R.id.provinsiPendiTerPendaftar).adapter.getItem(0))
        assertEquals("Kota Bandung", kota.adapter.getItem(0))
        assertEquals("IPA", form.findViewById<Spinner>(R.id.jurusanSekolahPendiTerPendaftar).adapter.getItem(0))
    }
}
