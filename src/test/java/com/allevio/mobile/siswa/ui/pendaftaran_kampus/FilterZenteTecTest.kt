package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import result.Result
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The registration filter, opened from the registrations dashboard, loads its options from the stand-in
 * backend and counts a chosen province; its choice comes back as the dashboard's active filter.
 */
@RunWith(RobolectricTestRunner::class)
class FilterZenteTecTest {
    @Test
    fun dashboardFilterNarrowsTheList() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        val list = dashboard.bind.rvDashboardZenteTec
        waitFor { list.adapter!!.itemCount == 2 }
        dashboard.findViewById<View>(R.id.tvFilterZenteTec).performClick()
        val open = shadowOf(dashboard).nextStartedActivity
        assertEquals(FilterZenteTecActivity::class.java.name, open.component!!.className)

        val filter = Robolectric.buildActivity(FilterZenteTecActivity::class.java, open).setup().get()
        waitFor { filter.adapters.all { it != null } }
        assertEquals(listOf(2, 2, 2, 2), filter.adapters.map { it!!.itemCount })
        val provinsi = filter.binding.rvProvinsi
        provinsi.scrollToPosition(1); provinsi.measure(0, 0); provinsi.layout(0, 0, 1080, 200)
        provinsi.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        provinsi.measure(0, 0); provinsi.layout(0, 0, 1080, 200)
        assertEquals("Terapkan (1)", filter.binding.btnTerapkan.text.toString())
        filter.binding.btnTerapkan.performClick()
        assertTrue(filter.isFinishing)
        val result = shadowOf(filter)
        shadowOf(dashboard).receiveResult(open, result.resultCode, result.resultIntent)
        assertEquals(listOf("DKI Jakarta"), dashboard.viewModel.activeFilter.provinsi.map { it.nama })
        // Both seeded campuses are in Jawa Barat; the observer appends, so the filtered answer is checked.
        waitFor { (dashboard.viewModel.result.value as? Result.Success)?.data?.isEmpty() == true }
    }
}
