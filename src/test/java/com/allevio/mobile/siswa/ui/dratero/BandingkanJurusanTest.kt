package com.allevio.mobile.siswa.ui.dratero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compare.BandingkanJurusanFragment
import app.compare.MajorCompareFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import org.junit.Assert.assertEquals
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
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<BandingkanJurusanFragment>().first()
        fun pickMajor(slot: View, major: String) {
            slot.performClick()
            val search = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                Intent().putExtra("BANDING_JURUSAN_REQ_CODE", search.intent.getIntExtra("BANDING_JURUSAN_REQ_CODE", 0)).putExtra("jurusan_key", major))
        }
        pickMajor(pick.binding!!.layoutPilih1, "5001")
        waitFor { pick.firstUniversityLoaded }
        assertEquals("Universitas Negeri Bandung", pick.binding!!.tvEkstra1.text.toString())
        pickMajor(pick.binding!!.layoutPilih2, "5002")
        waitFor { pick.secondUniversityLoaded }

        pick.binding!!.btnMulai.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val result = activity.pagerAdapter.fragmentList[1] as MajorCompareFragment
        shadowOf(Looper.getMainLooper()).idle()
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Teknik Sipil", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek2).text.toString())
    }
}
