/*
 * Exercises the learning report's history screens through Robolectric, using the signed-in
 * student's data. Each test builds an activity from an explicit Intent, waits for its asynchronous
 * load, then checks the loaded state. The two filter tests share one round trip. They tap
 * ivFilter, take the started Intent and build the filter activity from it. They pick a row, apply
 * it and hand the filter's result back with receiveResult so the history reloads. The last two
 * tests load a single practice report and a tryout recap by their ids.
 */
package com.allevio.mobile.siswa.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.filter.RiwayatBelajarFilterActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.RiwayatLatihanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.filter.RiwayatLatihanFilterActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan.RaporLatihanActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.rekum.RekumActivity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The learning report's histories (as DorveNoFragment's "see all" taps open them) and a practice's report. */
@RunWith(RobolectricTestRunner::class)
class RiwayatTest {
    /**
     * A getter, so each access asks Robolectric for the application of the test that is running
     * now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun practiceHistoryFiltersBySubject() {
        signInSiswa()
        // kelasId 10 and jenjang SMA select the class whose two practices are expected below;
        // setup().visible() attaches the window so the views can be clicked.
        val riwayat = Robolectric.buildActivity(RiwayatLatihanActivity::class.java, Intent(app, RiwayatLatihanActivity::class.java)
            .putExtra("kelasId", 10L).putExtra("jenjang", "SMA")).setup().visible().get()
        // Waits on the rows and the filter's subject options together, so the asserts below see
        // both filled.
        waitFor { riwayat.adapter.itemCount == 2 && riwayat.filter.items.size == 2 }
        assertEquals(2, riwayat.totalData)
        // The option order is Matematika then Biologi, which is why position 1 is tapped below to
        // pick Biologi.
        assertEquals(listOf("Matematika", "Biologi"), riwayat.filter.items.map { it.nama })
        // ivFilter opens the filter screen: a tap picks Biologi, then apply.
        riwayat.findViewById<View>(R.id.ivFilter).performClick()
        val started = shadowOf(riwayat).nextStartedActivity
        val filter = Robolectric.buildActivity(RiwayatLatihanFilterActivity::class.java, started).setup().visible().get()
        val rv = filter.findViewById<RecyclerView>(R.id.rvMapel)
        // findViewHolderForAdapterPosition returns null until the list has laid out its rows, so
        // this needs the visible activity built above.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<View>(R.id.btnTerapkan).performClick()
        // Robolectric does not return activity results by itself: the filter's own result code and
        // Intent are handed back here, and that is what makes the history reload.
        shadowOf(riwayat).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The applied subject filter is held as a list with one id string, the one the Biologi row
        // carries.
        assertEquals("[\"7102\"]", riwayat.authorization.toString())
        // The list is read again for Biologi only: both practices are Matematika.
        waitFor { !riwayat.isLoading }
        // Zero because both practices are Matematika; checking totalData and the adapter together
        // means a stale count or stale rows would both fail.
        assertEquals(0, riwayat.totalData)
        assertEquals(0, riwayat.adapter.itemCount)
    }

    @Test
    fun learningHistoryChangesClass() {
        signInSiswa()
        val riwayat = Robolectric.buildActivity(RiwayatBelajarActivity::class.java, Intent(app, RiwayatBelajarActivity::class.java)
            .putExtra("kelasId", 10L).putExtra("jenjang", "SMA")).setup().visible().get()
        waitFor { riwayat.adapter.itemCount == 2 }
        assertEquals("Matematika", riwayat.adapter.items[0].namamapel)
        // ivFilter opens the filter screen: a tap on Kelas 11, then apply.
        riwayat.findViewById<View>(R.id.ivFilter).performClick()
        val started = shadowOf(riwayat).nextStartedActivity
        val filter = Robolectric.buildActivity(RiwayatBelajarFilterActivity::class.java, started).setup().visible().get()
        val rv = filter.findViewById<RecyclerView>(R.id.rvKelas)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<TextView>(R.id.btnTerapkan).performClick()
        val result = shadowOf(filter).resultIntent
        // Here the result code is given as RESULT_OK instead of read from the filter, so only the
        // filter's Intent has to carry the chosen class.
        shadowOf(riwayat).receiveResult(started, Activity.RESULT_OK, result)
        // The Kelas 11 row sets kelasId to 11 as soon as the result is received, before the list
        // has reloaded.
        assertEquals(11L, riwayat.kelasId)
        // Class 11 holds one subject against class 10's two, so waiting for a single row tells the
        // reload has finished.
        waitFor { riwayat.adapter.itemCount == 1 }
        assertEquals("Fisika", riwayat.adapter.items[0].namamapel)
        // The class's subject (app.clicks.ClickDispatcher 0) opens its progress in that class.
        val rows = riwayat.findViewById<RecyclerView>(R.id.rvBelajar)
        // Measured and laid out by hand at a fixed 1000 by 2000 size so that row 0 has a view
        // holder to click.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Built from the Intent that the row click started, so the detail shows Fisika's materials
        // in class 11.
        val detail = Robolectric.buildActivity(DetailBelajarActivity::class.java, shadowOf(riwayat).nextStartedActivity).setup().get()
        val materi = detail.findViewById<RecyclerView>(R.id.rvMateri)
        waitFor { materi.adapter != null }
        materi.measure(0, 0); materi.layout(0, 0, 1080, 1000)
        assertEquals("Gerak Lurus", materi.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvNamaMapel).text.toString())
    }

    @Test
    fun practiceReportLoads() {
        signInSiswa()
        // dorveno.ActionClickListener(0)'s extra: the row's kerjapaketlatihanid.
        val rapor = Robolectric.buildActivity(RaporLatihanActivity::class.java, Intent(app, RaporLatihanActivity::class.java)
            .putExtra("paketId", 96002L)).setup().get()
        // Waits for modulArray, the loaded report, before any of its fields or the score view are
        // read.
        waitFor { rapor.modulArray != null }
        assertEquals("55", rapor.findViewById<TextView>(R.id.tv_nilai).text.toString())
        // The report opened by its id 96002 refers to practice package 90102, so the two ids
        // differ.
        assertEquals("90102", rapor.modulArray!!.kerjaPaketLatihan.paketlatihanid)
    }

    @Test
    fun tryoutRecapLoads() {
        signInSiswa()
        val rekum = Robolectric.buildActivity(RekumActivity::class.java, Intent(app, RekumActivity::class.java)
            .putExtra("tryoutId", 83001L)).setup().get()
        waitFor { rekum.rekum != null }
        val groups = rekum.findViewById<LinearLayout>(R.id.llKelompok)
        // Child 1 of llKelompok is a ViewPager with two pages, and the score is read from the
        // first page view it holds.
        assertEquals(2, (groups.getChildAt(1) as ViewPager).adapter!!.count)
        assertEquals("612", (groups.getChildAt(1) as ViewPager).getChildAt(0).findViewById<TextView>(R.id.tv_nilai_kamu).text.toString())
    }
}
