package com.allevio.mobile.siswa.ui.dratero

import android.widget.TextView
import app.compare.BandingkanJurusanFragment
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Compare majors: a major picked for the first slot loads from the stand-in backend into the pick page. */
@RunWith(RobolectricTestRunner::class)
class BandingkanJurusanTest {
    @Test
    fun firstSlotShowsThePickedMajor() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<BandingkanJurusanFragment>().first()
        // The result a major search gives back for slot 1 (app.ui.ActivityResultHandler 3).
        activity.presenter.loadFacultyDepartment(1, "5001")
        waitFor { pick.firstUniversityLoaded }
        assertEquals("Teknik Informatika", pick.binding!!.tvNama1.text.toString())
        assertEquals("Universitas Negeri Bandung", pick.binding!!.tvEkstra1.text.toString())
        assertEquals("501", pick.firstMajorCode)
    }
}
