package com.allevio.mobile.siswa.ui.dratero

import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.compare.BandingkanJurusanFragment
import app.compare.MajorCompareFragment
import com.allevio.mobile.siswa.R
import org.robolectric.Shadows.shadowOf
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Compare majors: the majors picked for the two slots load from the stand-in backend into the pick
 * page, and when the countdown ends the result page compares them.
 */
@RunWith(RobolectricTestRunner::class)
class BandingkanJurusanTest {
    @Test
    fun twoPickedMajorsAreCompared() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<BandingkanJurusanFragment>().first()
        // The result a major search gives back for slot 1 (app.ui.ActivityResultHandler 3).
        activity.presenter.loadFacultyDepartment(1, "5001")
        waitFor { pick.firstUniversityLoaded }
        assertEquals("Teknik Informatika", pick.binding!!.tvNama1.text.toString())
        assertEquals("Universitas Negeri Bandung", pick.binding!!.tvEkstra1.text.toString())
        assertEquals("501", pick.firstMajorCode)

        activity.presenter.loadFacultyDepartment(2, "5002")
        waitFor { pick.secondUniversityLoaded }
        // The countdown that the start button runs (app.clicks4.ClickRouter 18) ends.
        pick.countDownTimer!!.onFinish()
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.pagerAdapter.fragmentList[1] as MajorCompareFragment
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Teknik Sipil", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek2).text.toString())
    }
}
