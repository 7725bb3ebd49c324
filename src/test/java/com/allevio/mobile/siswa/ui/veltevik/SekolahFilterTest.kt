package com.allevio.mobile.siswa.ui.veltevik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import filter.VelteVikFilterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.EditText
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cari Sekolah's filter: a city from its "see all" is handed back; applied picks narrow the search and are marked on the next visit. */
@RunWith(RobolectricTestRunner::class)
class SekolahFilterTest {
    @Before
    fun setUp() = signIn()

    /** Backing out of the cities' "see all" (app.kelompok.action.ClickDispatcher 21) keeps this screen; a city chosen there is its answer. */
    @Test
    fun seeAllCityIsHandedBack() {
        val activity = Robolectric.buildActivity(VelteVikFilterActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvKota).count() == 4 })
        val firstCity = activity.filter!!.kotaList[0].nama
        // Backing out of "see all" keeps this screen and its cities.
        activity.findViewById<TextView>(R.id.tvMoreKota).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val seeAll = Robolectric.buildActivity(FilterSemuaActivity::class.java, started.intent).setup().get()
        seeAll.findViewById<View>(R.id.ivBack).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(seeAll).resultCode, shadowOf(seeAll).resultIntent)
        assertFalse(activity.isFinishing)
        assertEquals(4, activity.filter!!.kotaList.size)
        activity.findViewById<TextView>(R.id.tvMoreKota).performClick()
        pickAndApply(activity, FilterSemuaActivity::class.java, R.id.rvFilter, 0, R.id.btnTerapkan)
        @Suppress("DEPRECATION")
        val answer = shadowOf(activity).resultIntent.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")!!
        assertEquals(listOf(firstCity), answer.kotaList.filter { it.isSelected }.map { it.nama })
    }

    /**
     * Sekolah Pintar's search (Cari Sekolah) opens this screen from its filter button; the picks, applied, narrow the
     * search; each later visit offers every option with the applied picks marked, so a pick can be switched or dropped.
     */
    @Test
    fun appliedFilterNarrowsTheSearch() {
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.llCari).performClick()
        val search = Robolectric.buildActivity(VelteVikSearchActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.etSearch).setText("SMA")
        fun results() = search.schools!!.map { it.namasekolah }

        /** A visit: the chips offered (a marked one with "*"), then the named ones tapped and Terapkan (or Lihat semua's row [seeAll] and its Terapkan). */
        fun visit(vararg taps: String, seeAll: Int? = null): List<String> {
            search.findViewById<View>(R.id.tvFilter).performClick()
            val started = shadowOf(search).nextStartedActivityForResult
            val filter = Robolectric.buildActivity(VelteVikFilterActivity::class.java, started.intent).setup().get()
            val lists = listOf(R.id.rvStatus, R.id.rvJenjang, R.id.rvKota).map { filter.findViewById<RecyclerView>(it) }
            assertTrue(idleUntil { lists[2].count() == 4 })
            val chips = lists.flatMap { rows ->
                rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
                (0 until rows.count()).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            }
            fun View.pill() = findViewById<TextView>(R.id.tvPill)
            val offered = chips.map { it.pill().text.toString() + if (it.pill().isSelected) "*" else "" }
            taps.forEach { name -> chips.first { it.pill().text.toString() == name }.performClick() }
            if (seeAll == null) filter.findViewById<View>(R.id.tvTerapkanFilter).performClick()
            else filter.findViewById<View>(R.id.tvMoreKota).performClick().also { pickAndApply(filter, FilterSemuaActivity::class.java, R.id.rvFilter, seeAll, R.id.btnTerapkan) }
            assertTrue(filter.isFinishing)
            shadowOf(search).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
            return offered
        }
        val cities = listOf("Kota Bandung", "Kota Cimahi", "Kota Jakarta Selatan", "Kota Yogyakarta")

        assertEquals(listOf("Negeri", "Swasta", "SMA", "SMK", "MA") + cities, visit("SMA", "Swasta"))
        assertTrue(idleUntil { results() == listOf("SMA Kristen Cimahi") })
        // Switched from Swasta to Negeri.
        assertEquals(listOf("Negeri", "Swasta*", "SMA*", "SMK", "MA") + cities, visit("Swasta", "Negeri"))
        assertTrue(idleUntil { results() == listOf("SMA Negeri 1 Bandung", "SMA Negeri 3 Bandung", "SMA Negeri 8 Yogyakarta") })
        // Both picks dropped: every SMA school, and every option still offered.
        assertEquals(listOf("Negeri*", "Swasta", "SMA*", "SMK", "MA") + cities, visit("Negeri", "SMA"))
        assertTrue(idleUntil { results().size == 4 })
        assertEquals(listOf("Negeri", "Swasta", "SMA", "SMK", "MA") + cities, visit())
        // Kota Cimahi picked on Lihat semua: its school, and the next visit offers every city with it marked.
        visit(seeAll = 1)
        assertTrue(idleUntil { results() == listOf("SMA Kristen Cimahi") })
        assertEquals(listOf("Kota Bandung", "Kota Cimahi*", "Kota Jakarta Selatan", "Kota Yogyakarta"), visit().takeLast(4))
    }
}
