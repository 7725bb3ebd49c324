package com.allevio.mobile.siswa.dallabex

import android.content.Intent
import com.allevio.mobile.siswa.R
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import counseling.SesiListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SesiListTest {
    /** The Dallabex Pintar transactions page lists the sessions of the picked status (app.dispatch.ClickDispatcher 20). */
    @Test
    fun sessionsOfAStatusLoad() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), TransaksiActivity::class.java).putExtra("tipeTransaksi", "Dallabex Pintar")
        val screen = Robolectric.buildActivity(TransaksiActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.container) as SesiListFragment
        val chips = page.requireView().findViewById<RecyclerView>(R.id.rvFilter)
        chips.measure(0, 0); chips.layout(0, 0, 10000, 200)
        // The first status's sessions load first; a status picked before they arrive would list them too.
        waitFor { page.items.size == 2 }
        // "Akan Datang" holds the counsellor's new schedule, waiting for the student's answer: its row shows accept and reject, no cost.
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvItem)
        chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { page.items.size == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        val rescheduled = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(android.view.View.VISIBLE, rescheduled.findViewById<android.view.View>(R.id.btnTerima).visibility)
        assertEquals(android.view.View.GONE, rescheduled.findViewById<android.view.View>(R.id.labelTotalBiaya).visibility)
        chips.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("Berlangsung", page.filter.nama)
        waitFor { page.items.size == 2 }
        assertEquals(2, page.items.size)
        // Its sessions, bound to rows that showed the rescheduled one, show their total cost again.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        for (i in 0 until 2) {
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.labelTotalBiaya).visibility)
            assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.tvTotalBiaya).visibility)
        }
        // A status without sessions says so below the statuses.
        chips.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val empty = page.requireView().findViewById<android.widget.TextView>(R.id.tvTidakAdaItem)
        waitFor { empty.visibility == android.view.View.VISIBLE }
        assertEquals("Tidak ada data", empty.text.toString())
        assertTrue(viewsApart(page.requireView(), R.id.rvFilter, R.id.tvTidakAdaItem))
    }

    /** Konseling Pintar's bell lists the student's sessions of its first status, "Menunggu Pembayaran" (both seeded ones). */
    @Test
    fun bellListsSessionsOfAStatus() {
        signInSiswa()
        val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.ibvNotification).performClick()
        val screen = Robolectric.buildActivity(TransaksiDallabexActivity::class.java, org.robolectric.Shadows.shadowOf(home).nextStartedActivity).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rvTransaksi)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rv.adapter!!.itemCount)
        // Each button the first row shows has its word, and the row's shown views don't overlap.
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val ids = intArrayOf(R.id.btnAction, R.id.btnTolak, R.id.btnTerima, R.id.labelTotalBiaya, R.id.tvTotalBiaya, R.id.tvJenisDallabex)
        val shown = ids.map { row.findViewById<android.widget.TextView>(it) }.filter { it.isShown }
        assertTrue(shown.all { it.text.isNotBlank() })
        assertTrue(viewsApart(row, *shown.map { it.id }.toIntArray()))
        // The page has its title, and a status without sessions (Ditolak) says so.
        val chips = screen.findViewById<RecyclerView>(R.id.rvFilter)
        chips.scrollToPosition(7); chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        waitFor { screen.findViewById<android.view.View>(R.id.tvTidakAdaItem).isShown }
        assertEquals(listOf("Transaksi Konseling", "Tidak ada data"), listOf(R.id.tvToolbarTitle, R.id.tvTidakAdaItem).map { screen.findViewById<android.widget.TextView>(it).text.toString() })
    }
}
