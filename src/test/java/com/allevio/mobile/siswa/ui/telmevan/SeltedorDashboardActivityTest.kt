/*
 * Checks that the Kursus dashboard loads its three lists and that the all-institutions screen
 * searches by name, including that fast typing leaves only the last keyword's results. Each test
 * starts StandInBackend, gives ServiceLocator the app context, stores a user id and sets API
 * credentials before building any activity. waitFor polls the main looper but returns nothing, so
 * the assertions after each wait are what fail when a load never arrives.
 */
package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.os.Looper
import android.widget.EditText
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus: the dashboard loads popular institutions, courses and events; all institutions, searched by name. */
@RunWith(RobolectricTestRunner::class)
class SeltedorDashboardActivityTest {
    /**
     * Unlike MiniquizTest's version, this returns Unit and simply stops waiting after 10000 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun dashboardLoadsInstitutionsCoursesEvents() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val dashboard = Robolectric.buildActivity(SeltedorDashboardActivity::class.java).setup().get()
        // Waiting on all three lists at once means the asserts below run only after each list has
        // content, whatever order they fill in.
        waitFor { dashboard.institusis.isNotEmpty() && dashboard.seltedors.isNotEmpty() && dashboard.events.isNotEmpty() }
        assertEquals("Lembaga Kursus Cerdas", dashboard.institusis[0].nama)
        assertEquals("Kelas Bahasa Inggris Dasar", dashboard.seltedorAdapter.items[0].nama)
        assertEquals("Open House Kursus Bahasa", dashboard.eventAdapter.events[0].nama)
        assertEquals(3, dashboard.events.size)
        // An event row shows its locations (its rvLokasi, event.EventAdapter).
        val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        val rv = dashboard.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvEvent)
        // A RecyclerView creates no row views until it is measured and laid out with a real size,
        // so findViewHolderForAdapterPosition would return null without this step.
        rv.measure(exactly(1000), exactly(2000)); rv.layout(0, 0, 1000, 2000)
        val lokasi = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLokasi)
        // The nested location list needs its own layout pass before its children exist. The first
        // event has one location, so the list has one child.
        lokasi.measure(exactly(1000), exactly(200)); lokasi.layout(0, 0, 1000, 200)
        assertEquals(1, lokasi.childCount)

        val semua = Robolectric.buildActivity(InstitusiSemuaActivity::class.java).setup().get()
        waitFor { semua.institusis.size == 2 }
        semua.findViewById<EditText>(R.id.etSearch).setText("prima")
        // Setting the text alone starts the narrowing, with no editor action sent. Typing "prima"
        // leaves one of the two institutions.
        waitFor { semua.institusis.size == 1 }
        assertEquals("Pusat Belajar Prima", semua.institusis[0].nama)
    }

    @Test
    fun searchShowsOnlyTheLatestKeywordsResults() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val semua = Robolectric.buildActivity(InstitusiSemuaActivity::class.java).setup().get()
        waitFor { semua.institusis.size == 2 }
        // Typed quickly: "a" (both institutions) is still on its way when "prima" clears the list.
        semua.findViewById<EditText>(R.id.etSearch).setText("a")
        semua.findViewById<EditText>(R.id.etSearch).setText("prima")
        // The test idles for a fixed 1500 ms instead of calling waitFor. Stopping as soon as the
        // size reached 1 could end before the earlier "a" response lands and refills the list, so
        // the test runs through the whole window and then checks the final state.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Pusat Belajar Prima"), semua.institusis.map { it.nama })
    }
}
