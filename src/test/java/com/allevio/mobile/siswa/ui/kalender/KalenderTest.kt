package com.allevio.mobile.siswa.ui.kalender

import android.content.Context
import android.os.Looper
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kalender: the month loads, a tapped date opens its day with its agendas (that day's only), an agenda's detail loads and its reminder turns on. */
@RunWith(RobolectricTestRunner::class)
class KalenderTest {
    // The agenda's reminder, turned on, would otherwise stay on for the other tests.
    @After
    fun restoreSeed() = StandInBackend.reset()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun monthDayAndDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val run = Robolectric.buildActivity(KalenderActivity::class.java).setup()
        idleUntil { run.get().findViewById<GridView>(R.id.gvTanggal)?.adapter != null }
        // Recreated (a rotation), the screen restores the month pages it held and shows the month again.
        val kalender = run.recreate().get()
        // The month page (calendar.MonthCalendarFragment) pages through the months.
        idleUntil { kalender.findViewById<GridView>(R.id.gvTanggal)?.adapter != null }
        val grid = kalender.findViewById<GridView>(R.id.gvTanggal)
        val pager = kalender.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        // Forward, back and forward again to a page already there appends no second next month.
        listOf(1, 0, 1, 0).forEach { pager.setCurrentItem(it, false); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, pager.adapter!!.itemCount)
        val cells = grid.adapter
        assertEquals(0, cells.count % 7)
        val day = (0 until cells.count).first { (cells.getItem(it) as AgendaBulanan).arrayAgendaKalender!!.isNotEmpty() }
        assertEquals("Ujian Tengah Semester", (cells.getItem(day) as AgendaBulanan).arrayAgendaKalender!![0].judul)

        grid.performItemClick(null, day, day.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals('H', kalender.viewMode)
        val jam = kalender.findViewById<LinearLayout>(R.id.lyAgendaJam)
        idleUntil { jam.childCount > 0 }
        assertEquals("Ujian Tengah Semester", jam.getChildAt(0).findViewById<TextView>(R.id.tvJudul).text.toString())
        // Only that day's agendas: Hari Ibu (the 22nd) is not among them.
        val hari = kalender.findViewById<LinearLayout>(R.id.lyAgendaHari)
        assertEquals(0, hari.childCount)

        // An agenda's title opens its detail.
        jam.getChildAt(0).findViewById<TextView>(R.id.tvJudul).performClick()
        val open = shadowOf(kalender).nextStartedActivity
        assertEquals(70101L, open.getLongExtra("agendaId", 0L))
        val detail = Robolectric.buildActivity(KalenderDetailActivity::class.java, open).setup().get()
        val judul = detail.findViewById<TextView>(R.id.tvJudul)
        idleUntil { judul.text.isNotEmpty() }
        assertEquals("Ujian Tengah Semester", judul.text.toString())
        assertEquals("SMA Negeri 1 Bandung", detail.findViewById<TextView>(R.id.tvLokasi).text.toString())
        // Its link (app.clicks4.ViewClickListener 24) opens the agenda's address, as http when it names no scheme.
        detail.findViewById<TextView>(R.id.tvLink).performClick()
        assertEquals("http://sman1bdg.sch.example/jadwal-uts", shadowOf(detail).nextStartedActivity.dataString)
        // The reminder switch (app.kalender4.KalenderCheckedListener) asks the portal to flip the
        // reminder and then shows the state the portal answers: on, as the agenda opened again holds it.
        val ingatkan = detail.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchIngatkan)
        ingatkan.performClick()
        assertEquals(true, ingatkan.isChecked)
        val again = Robolectric.buildActivity(KalenderDetailActivity::class.java, open).setup().get()
        val ingatkanLagi = again.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchIngatkan)
        idleUntil { ingatkanLagi.isChecked }
        assertEquals(true, ingatkanLagi.isChecked)
        assertEquals(true, ingatkan.isChecked)

        // The day strip's dates: the 22nd, named in the header, lists Hari Ibu alone, the 15th nothing.
        val tanggal = kalender.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvKalender)
        fun tapDay(d: String) {
            tanggal.scrollToPosition(d.toInt() - 1)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until tanggal.childCount).map { tanggal.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvTgl).text.toString() == d }.performClick()
        }
        tapDay("22")
        // The day strip's date shows its day name above its number.
        val day22 = (0 until tanggal.childCount).map { tanggal.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTgl).text.toString() == "22" }
        assertTrue(com.allevio.mobile.siswa.dallabex.viewsApart(day22, R.id.tvHari, R.id.tvTgl))
        idleUntil { hari.childCount > 0 }
        assertTrue(kalender.findViewById<TextView>(R.id.tvTanggal).text.contains(" 22 "))
        assertEquals("Hari Ibu", hari.getChildAt(0).findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals(0, jam.childCount)
        tapDay("15")
        val kosong = kalender.findViewById<LinearLayout>(R.id.lyEmpty)
        idleUntil { kosong.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, kosong.visibility)
        // A day whose request fails (the password changed on the portal) shows no agenda of the day before.
        tapDay("22")
        idleUntil { hari.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, kosong.visibility)
        StandInBackend.markPaid("user", "userId", 20101L, "password", "diganti")
        tapDay("23")
        idleUntil { kosong.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, kosong.visibility)
        assertEquals(android.view.View.GONE, hari.visibility)
    }
}
