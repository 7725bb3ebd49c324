package com.allevio.mobile.siswa.ui.veltevik

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import filter.VelteVikFilterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cari Sekolah's filter: a city from its "see all" is handed back; an applied status narrows the search. */
@RunWith(RobolectricTestRunner::class)
class SekolahFilterTest {
    @Before
    fun setUp() = signIn()

    /** A city chosen on its "see all" (app.kelompok.action.ClickDispatcher 21) is this screen's answer. */
    @Test
    fun seeAllCityIsHandedBack() {
        val activity = Robolectric.buildActivity(VelteVikFilterActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvKota).count() == 4 })
        val firstCity = activity.filter!!.kotaList[0].nama
        activity.findViewById<TextView>(R.id.tvMoreKota).performClick()
        pickAndApply(activity, FilterSemuaActivity::class.java, R.id.rvFilter, 0, R.id.btnTerapkan)
        @Suppress("DEPRECATION")
        val answer = shadowOf(activity).resultIntent.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.filter.Filter")!!
        assertEquals(listOf(firstCity), answer.kotaList.map { it.nama })
    }

    /** Cari Sekolah's filter button opens this screen; a picked status, applied, narrows the search. */
    @Test
    fun appliedFilterNarrowsTheSearch() {
        val search = Robolectric.buildActivity(VelteVikSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearch).setText("SMA")
        search.findViewById<android.view.View>(R.id.tvFilter).performClick()
        val filter = pickAndApply(search, VelteVikFilterActivity::class.java, R.id.rvStatus, 1, R.id.tvTerapkanFilter)
        assertTrue(filter.isFinishing)
        val list = search.findViewById<RecyclerView>(R.id.rvSekolah)
        assertTrue(idleUntil { list.count() == 1 && search.schools!![0].namasekolah == "SMA Kristen Cimahi" })
    }
}
