package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A campus's majors load as JurusanAdapter rows, narrow by keyword and by the liked filter, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CariJurusanTest {
    @Test
    fun majorsOfACampusBySearchAndFilter() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The extras the campus detail's "Jurusan" menu puts (app.click3.ClickListener 6).
        val cari = Robolectric.buildActivity(CariJurusanActivity::class.java, Intent(app, CariJurusanActivity::class.java)
            .putExtra("university_key", "1001").putExtra("university_name", "Universitas Negeri Bandung")).setup().get()
        waitFor { cari.adapter.itemCount > 0 }
        assertEquals(3, cari.adapter.itemCount)

        cari.binding!!.searchInput.setText("sipil")
        cari.searchJurusan()
        waitFor { !cari.isLoading }
        val list = cari.binding!!.rvJurusan
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals("Teknik Sipil", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(com.allevio.mobile.siswa.R.id.tvNamaJurusan).text.toString())

        cari.binding!!.searchInput.setText("")
        cari.searchJurusan()
        waitFor { !cari.isLoading }
        cari.isFiltered = true
        cari.applyFilter()
        assertEquals(1, cari.adapter.itemCount)
    }
}
