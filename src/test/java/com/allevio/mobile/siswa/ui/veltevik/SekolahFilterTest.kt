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
        val started = shadowOf(activity).nextStartedActivityForResult
        val semua = Robolectric.buildActivity(FilterSemuaActivity::class.java, started.intent).setup().get()
        val rows = semua.findViewById<RecyclerView>(R.id.rvFilter)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        semua.findViewById<android.view.View>(R.id.btnTerapkan).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(semua).resultCode, shadowOf(semua).resultIntent)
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
        val started = shadowOf(search).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(VelteVikFilterActivity::class.java, started.intent).setup().get()
        val status = filter.findViewById<RecyclerView>(R.id.rvStatus)
        status.measure(0, 0); status.layout(0, 0, 1000, 1000)
        status.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<TextView>(R.id.tvTerapkanFilter).performClick()
        assertTrue(filter.isFinishing)

        shadowOf(search).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = search.findViewById<RecyclerView>(R.id.rvSekolah)
        assertTrue(idleUntil { list.count() == 1 && search.schools!![0].namasekolah == "SMA Kristen Cimahi" })
    }
}
