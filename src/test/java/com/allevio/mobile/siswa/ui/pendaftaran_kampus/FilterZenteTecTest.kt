/*
 * Tests the registration filter screen together with the dashboard that opens it. The filter's
 * four chip lists load their options, and each chip picked raises the count on the apply button.
 * Applying finishes the screen, and its result is passed back to the dashboard by hand through
 * receiveResult. The dashboard's view model then holds the choice as activeFilter and reloads the
 * list. The reset test marks the first chip of every list and checks that reset clears them all.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import adapter.FilterAdapter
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
 * backend and counts a chosen university type; its choice comes back as the dashboard's active filter, which
 * narrows the list; the filter opens again with that choice, which can be taken back.
 */
@RunWith(RobolectricTestRunner::class)
class FilterZenteTecTest {
    @Test
    fun dashboardFilterNarrowsTheList() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        val list = dashboard.bind.rvDashboardZenteTec
        // The filter is opened only after the first unfiltered load, so the later count of 2 is
        // known to be the unfiltered size.
        waitFor { list.adapter!!.itemCount == 2 }
        dashboard.findViewById<View>(R.id.tvFilterZenteTec).performClick()
        val open = shadowOf(dashboard).nextStartedActivity
        assertEquals(FilterZenteTecActivity::class.java.name, open.component!!.className)

        val filter = Robolectric.buildActivity(FilterZenteTecActivity::class.java, open).setup().get()
        // The filter's adapters are read as a list of four, one for each chip list. Each entry is
        // null until its options arrive, so all four must be set before they are counted.
        waitFor { filter.adapters.all { it != null } }
        // Two options in each of the four lists.
        assertEquals(listOf(2, 2, 2, 2), filter.adapters.map { it!!.itemCount })
        val jenis = filter.binding.rvJenis
        jenis.measure(0, 0); jenis.layout(0, 0, 1080, 200)
        jenis.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The list is laid out again after the click, so the rows reflect the change before
        // anything else is read.
        jenis.measure(0, 0); jenis.layout(0, 0, 1080, 200)
        // One chip picked across all lists gives a count of 1.
        assertEquals("Terapkan (1)", filter.binding.btnTerapkan.text.toString())
        filter.binding.btnTerapkan.performClick()
        assertTrue(filter.isFinishing)
        val result = shadowOf(filter)
        // receiveResult passes the filter's result code and intent back to the dashboard as the
        // answer to the intent that opened the filter, just as the system would on return.
        shadowOf(dashboard).receiveResult(open, result.resultCode, result.resultIntent)
        assertEquals(listOf("Negeri"), dashboard.viewModel.activeFilter.univType.map { it.nama })
        // Of the two seeded campuses only the state polytechnic is Negeri; its answer replaces the list shown.
        waitFor { (dashboard.viewModel.result.value as? Result.Success)?.data?.size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Politeknik Negeri Bandung"), dashboard.viewModel.cachedItems.map { it.universityName })

        // Filter again opens with the pick in force (its chip marked, "Terapkan (1)"), and a tap takes it back.
        dashboard.findViewById<View>(R.id.tvFilterZenteTec).performClick()
        val reopen = shadowOf(dashboard).nextStartedActivity
        val again = Robolectric.buildActivity(FilterZenteTecActivity::class.java, reopen).setup().get()
        waitFor { again.adapters.all { it != null } }
        val types = again.binding.rvJenis.apply { measure(0, 0); layout(0, 0, 1080, 200) }
        // The cast reaches the chip's binding, whose tvPill selection state shows whether the chip
        // is marked.
        val chip = types.findViewHolderForAdapterPosition(0) as FilterAdapter.ChipViewHolder
        // The button text and the chip state are compared together as strings in one assertion.
        assertEquals(listOf("Terapkan (1)", "true"), listOf(again.binding.btnTerapkan.text.toString(), chip.binding.tvPill.isSelected.toString()))
        chip.itemView.performClick()
        types.measure(0, 0); types.layout(0, 0, 1080, 200)
        assertEquals("Terapkan (0)", again.binding.btnTerapkan.text.toString())
        again.binding.btnTerapkan.performClick()
        shadowOf(dashboard).receiveResult(reopen, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        // Taking the only pick back and applying it restores both seeded campuses, and the active
        // filter counts zero.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(0, dashboard.viewModel.activeFilter.totalSize())
    }

    /** Reset (app.kelompok.action.ClickDispatcher 13) unmarks a chip of each list and counts none. */
    @Test
    fun resetUnmarksEveryChip() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.tvFilterZenteTec).performClick()
        val filter = Robolectric.buildActivity(FilterZenteTecActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        waitFor { filter.adapters.all { it != null } }
        val lists = filter.binding.run { listOf(rvProvinsi, rvJenis, rvAkreditasi, rvJurusan) }
        // Each call lays every list out again and returns a fresh holder for row 0, so the
        // selection state is read after the latest change.
        fun chips() = lists.map { it.measure(0, 0); it.layout(0, 0, 1080, 200); it.findViewHolderForAdapterPosition(0) as FilterAdapter.ChipViewHolder }
        chips().forEach { it.itemView.performClick() }
        // One chip in each of the four lists gives "Terapkan (4)".
        assertEquals("Terapkan (4)" to listOf(true, true, true, true), filter.binding.btnTerapkan.text.toString() to chips().map { it.binding.tvPill.isSelected })
        filter.findViewById<View>(R.id.btnResetFilter).performClick()
        assertEquals("Terapkan (0)" to listOf(false, false, false, false), filter.binding.btnTerapkan.text.toString() to chips().map { it.binding.tvPill.isSelected })
    }
}
