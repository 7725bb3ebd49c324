package com.allevio.mobile.siswa.ui.telmevan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's Kursus tile opens the Kursus dashboard; a course row there opens the course with its classes. */
@RunWith(RobolectricTestRunner::class)
class KursusWayInTest {
    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun dashboardToCourseClasses() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { tiles = dashboard.findViewById(R.id.rvFitur); tiles != null })
        lay(tiles!!)
        (0 until tiles!!.childCount).map { tiles!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Seltedor Pintar" }.performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == SeltedorDashboardActivity::class.java.name })

        val kursus = Robolectric.buildActivity(SeltedorDashboardActivity::class.java, next).setup().get()
        assertTrue(idleUntil { kursus.seltedorAdapter.itemCount > 0 })
        fun opens(id: Int) = kursus.findViewById<View>(id).performClick().let { shadowOf(kursus).nextStartedActivity.component!!.className }
        assertEquals(SeltedorSearchActivity::class.java.name, opens(R.id.tvSearch))
        assertEquals(SeltedorSemuaActivity::class.java.name, opens(R.id.bSeltedorSemua))
        assertEquals(EventSemuaActivity::class.java.name, opens(R.id.bEventSemua))

        val courses = kursus.findViewById<RecyclerView>(R.id.rvSeltedor)
        lay(courses)
        courses.getChildAt(0).performClick()
        val course = shadowOf(kursus).nextStartedActivity
        assertEquals(SeltedorDetailActivity::class.java.name, course.component!!.className)
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, course).setup().get()
        assertTrue(idleUntil { detail.classAdapter.kelasList.isNotEmpty() })
        assertEquals(listOf("Kelas Pagi"), detail.classAdapter.kelasList.map { it.nama })
    }
}
