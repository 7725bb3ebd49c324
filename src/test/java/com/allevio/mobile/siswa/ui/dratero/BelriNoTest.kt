package com.allevio.mobile.siswa.ui.dratero

import android.content.Intent
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A campus major's programme and a department group's majors load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BelriNoTest {
    @Test
    fun majorOfACampusShowsItsProgramme() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extra a major row of CariJurusanActivity puts (app.click3.DispatchClickListener 2).
        val belriNo = Robolectric.buildActivity(BelriNoActivity::class.java,
            Intent(app, BelriNoActivity::class.java).putExtra("jurusan_key", "5001")).setup().get()
        waitFor { belriNo.infoProdi != null }
        assertEquals("Teknik Informatika", belriNo.binding.tvNamaJurusan.text.toString())
        assertEquals("Universitas Negeri Bandung", belriNo.binding.tvKampus.text.toString())
    }

    @Test
    fun majorsOfADepartmentGroup() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extras app.home.DaftarJurusanLauncher puts for a suggested group.
        val daftar = Robolectric.buildActivity(DaftarJurusanActivity::class.java, Intent(app, DaftarJurusanActivity::class.java)
            .putExtra("department_key", 40L).putExtra("separtment_name", "Komputer")).setup().get()
        waitFor { daftar.adapter.itemCount > 0 }
        assertEquals(listOf("Teknik Informatika", "Sistem Informasi"), daftar.adapter.rows.map { it.first })
    }
}
