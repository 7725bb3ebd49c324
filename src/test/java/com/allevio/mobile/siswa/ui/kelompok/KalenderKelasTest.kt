/*
 * Drives a class group's calendar for group 801: it checks the session and task lists, opens the
 * first session's screen from the intent its row started, then hosts KalenderSesiFragment on the
 * same activity and loads one day into it. Each remote load is awaited with idleUntil before its
 * assertions.
 */
package com.allevio.mobile.siswa.ui.kelompok

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.kelompok.kalender.KelasKalenderActivity
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity
import kalender.KalenderSesiFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A class group's calendar: its sessions and tasks, a session's detail, and the student's day of sessions. */
@RunWith(RobolectricTestRunner::class)
class KalenderKelasTest {
    /**
     * Checks done, sleeps 5 ms and idles the main looper, for up to 10 seconds; a timeout returns
     * quietly, so the assertion on the next line is what reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun sessionsAndDetailLoad() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val kalender = Robolectric.buildActivity(KelasKalenderActivity::class.java,
            Intent(app, KelasKalenderActivity::class.java).putExtra("kelompokId", 801L)).setup().get()
        // The two lists fill separately, so the wait covers both: 2 sessions and 1 task for group
        // 801.
        idleUntil { kalender.sesiList.size == 2 && kalender.tugasList.size == 1 }
        assertEquals("Sesi (2)", kalender.findViewById<TextView>(R.id.tvJumlahSesi).text.toString())
        assertEquals("Soal Ikatan Kimia", kalender.tugasList[0].judul)
        val rv = kalender.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSesi)
        assertEquals(2, rv.adapter!!.itemCount)
        // The tasks show in their own list (app.sesi.KalenderTugasAdapter).
        val rvTugas = kalender.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTugas)
        // measure(0, 0) and a 1000 by 1000 layout give the list bounds, so it creates and binds
        // rows that getChildAt can return.
        rvTugas.measure(0, 0); rvTugas.layout(0, 0, 1000, 1000)
        assertEquals("Soal Ikatan Kimia", rvTugas.getChildAt(0).findViewById<TextView>(R.id.tvJudul).text.toString())

        // A session row's tap (dorveno.ActionClickListener kind 10) opens the session.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(kalender).nextStartedActivity
        assertEquals(KalenderSesiActivity::class.java.name, opened.component!!.className)
        // The screen is built from the exact intent the row tap started, so it loads whatever
        // session that tap passed.
        val sesi = Robolectric.buildActivity(KalenderSesiActivity::class.java, opened).setup().get()
        val judul = sesi.findViewById<TextView>(R.id.tvJudul)
        idleUntil { judul.text.isNotEmpty() }
        assertEquals("Ikatan Kimia", judul.text.toString())
        assertEquals(1765760400000L, sesi.selectedDate)

        // The student's own day view of class sessions: a tapped day (DateClickListener) loads its sessions.
        // No built screen hosts this page yet (README), so it is hosted here.
        val hari = KalenderSesiFragment()
        // commitNow runs the transaction at once, so the fragment's view and binding exist before
        // loadSesi is called.
        kalender.supportFragmentManager.beginTransaction().add(android.R.id.content, hari).commitNow()
        hari.loadSesi(1765731600000L)
        val rvHari = hari.binding!!.rvSesi
        // The adapter can be null until the load finishes, so a missing adapter counts as 0.
        idleUntil { (rvHari.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rvHari.adapter!!.itemCount)
    }
}
