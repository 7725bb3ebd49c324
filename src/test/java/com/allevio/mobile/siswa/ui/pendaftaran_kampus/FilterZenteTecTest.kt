package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The registration filter loads its options from the stand-in backend and counts a chosen province. */
@RunWith(RobolectricTestRunner::class)
class FilterZenteTecTest {
    @Test
    fun choosingAProvince() {
        signInSiswa()
        val filter = Robolectric.buildActivity(FilterZenteTecActivity::class.java).setup().get()
        waitFor { filter.adapters.all { it != null } }
        assertEquals(listOf(2, 2, 2, 2), filter.adapters.map { it!!.itemCount })

        val provinsi = filter.binding.rvProvinsi
        provinsi.measure(0, 0); provinsi.layout(0, 0, 1080, 200)
        provinsi.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Jawa Barat", filter.viewModel.filterManager.provinsi.single().nama)
        assertEquals("Terapkan (1)", filter.binding.btnTerapkan.text.toString())
    }
}
