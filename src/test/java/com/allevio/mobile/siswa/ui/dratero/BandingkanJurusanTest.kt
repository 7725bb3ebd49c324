package com.allevio.mobile.siswa.ui.dratero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compare.BandingkanJurusanFragment
import app.compare.MajorCompareFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Compare majors: each slot's tap opens the major search, the major it gives back loads into the
 * slot, and btnMulai's countdown ends on the result page comparing them.
 */
@RunWith(RobolectricTestRunner::class)
class BandingkanJurusanTest {
    @Test
    fun twoPickedMajorsAreCompared() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = pickTwo(activity, "5001", "5002")
        assertEquals("Universitas Negeri Bandung", pick.binding!!.tvEkstra1.text.toString())

        pick.binding!!.btnMulai.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val result = activity.pagerAdapter.fragmentList[1] as MajorCompareFragment
        shadowOf(Looper.getMainLooper()).idle()
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Teknik Sipil", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek2).text.toString())
    }

    /** The same major in both slots is refused and both slots are emptied. */
    @Test
    fun sameMajorTwiceIsRefused() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = pickTwo(activity, "5001", "5001")
        pick.binding!!.btnMulai.performClick()
        assertEquals("Jurusan dan universitas yang dipilih tidak boleh sama", toastText(activity))
        assertFalse(pick.firstUniversityLoaded || pick.secondUniversityLoaded)
        assertEquals(1, activity.pagerAdapter.fragmentList.size)
    }

    /** Each slot's tap opens the major search; the major it gives back loads into that slot. */
    private fun pickTwo(activity: BandingkanJurusanActivity, first: String, second: String): BandingkanJurusanFragment {
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<BandingkanJurusanFragment>().first()
        for ((i, major) in listOf(first, second).withIndex()) {
            val slot = if (i == 0) pick.binding!!.layoutPilih1 else pick.binding!!.layoutPilih2
            slot.performClick()
            val search = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent()
                .putExtra("BANDING_JURUSAN_REQ_CODE", search.intent.getIntExtra("BANDING_JURUSAN_REQ_CODE", 0)).putExtra("jurusan_key", major))
            waitFor { if (i == 0) pick.firstUniversityLoaded else pick.secondUniversityLoaded }
        }
        return pick
    }
}
