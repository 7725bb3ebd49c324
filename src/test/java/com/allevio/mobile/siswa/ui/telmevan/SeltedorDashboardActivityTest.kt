package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus: the dashboard loads popular institutions, courses and events from the backend. */
@RunWith(RobolectricTestRunner::class)
class SeltedorDashboardActivityTest {
    @Test
    fun dashboardLoadsInstitutionsCoursesEvents() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val dashboard = Robolectric.buildActivity(SeltedorDashboardActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10000
        while ((dashboard.institusis.isEmpty() || dashboard.seltedors.isEmpty() || dashboard.events.isEmpty())
            && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val first = { id: Int -> (dashboard.findViewById<LinearLayout>(id).getChildAt(0) as TextView).text.toString() }
        assertEquals("Lembaga Kursus Cerdas", first(R.id.lyInstitusi))
        assertEquals("Kelas Bahasa Inggris Dasar", first(R.id.lySeltedor))
        assertEquals("Open House Kursus Bahasa", first(R.id.lyEvent))
        assertEquals(2, dashboard.events.size)
    }
}
