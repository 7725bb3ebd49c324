package com.allevio.mobile.siswa.ui.dratero

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compare.BandingkanJurusanFragment
import app.compare.MajorCompareFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.viewsApart
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * Compare majors: each slot's tap opens the campus search, the major picked from a campus found there loads
 * into the slot, and btnMulai's countdown ends on the result page comparing them.
 */
@RunWith(RobolectricTestRunner::class)
class BandingkanJurusanTest {
    @Test
    fun twoPickedMajorsAreCompared() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = pickTwo(activity, "negeri bandung" to "Teknik Informatika", "negeri bandung" to "Psikologi")
        assertEquals("Universitas Negeri Bandung", pick.binding!!.tvEkstra1.text.toString())
        // The page's heading, its two slots and the start button (with its word) each have a place; a picked slot shows its major over its campus.
        assertEquals("Bandingkan sekarang", (pick.binding!!.btnMulai as TextView).text.toString())
        assertTrue(viewsApart(pick.requireView(), R.id.tvTitlePilihBanding, R.id.tvDescPilihBanding, R.id.layoutPilihBandingKamSek1,
            R.id.layoutPilihBandingKamSek2, R.id.btnMulaiBandingKamSek))
        assertTrue(viewsApart(pick.requireView(), R.id.ivCancelPilihBandingKamSek1, R.id.ivLogoKamSekPilihanBanding1,
            R.id.tvNamaKamSekPilihanBanding1, R.id.tvEkstraNamaKamSekPilihanBanding1))
        val result = compare(activity, pick)
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Psikologi", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek2).text.toString())
        // The fee box reads as rows: "UKT Minimal" over both majors' minimums side by side, then "UKT Maksimal" over their maximums.
        val view = result.requireView() as ViewGroup
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0); view.layout(0, 0, 720, view.measuredHeight)
        fun box(id: Int) = Rect().also { r -> view.findViewById<View>(id).let { it.getDrawingRect(r); view.offsetDescendantRectToMyCoords(it, r) } }
        val (min, min1, min2) = listOf(R.id.tvBiayaHasilBandingTitle1, R.id.tvBiayaHasilBanding1, R.id.tvBiayaHasilBanding2).map(::box)
        val (max, max1) = listOf(R.id.tvBiayaHasilBandingTitle2, R.id.tvUangHasilBanding1).map(::box)
        assertEquals(listOf("UKT Minimal", "UKT Maksimal"), listOf(R.id.tvBiayaHasilBandingTitle1, R.id.tvBiayaHasilBandingTitle2).map { view.findViewById<TextView>(it).text.toString() })
        assertTrue(min.bottom <= min1.top && min1.top == min2.top && min2.left >= min1.right)
        assertTrue(max.top >= min1.bottom && max1.top >= max.bottom && max1.left == min1.left)
    }

    /** Polban's Teknik Mesin against one of Parahyangan's majors. */
    @Test
    fun polbanAndParahyanganMajorsAreCompared() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val result = compare(activity, pickTwo(activity, "politeknik negeri" to "Teknik Mesin", "parahyangan" to "Manajemen"))
        assertEquals("Teknik Mesin", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek1).text.toString())
        assertEquals("Manajemen", result.requireView().findViewById<TextView>(R.id.tvHasilJenisBandingKamSek2).text.toString())
    }

    /** btnMulai's countdown ends on the result page. */
    private fun compare(activity: BandingkanJurusanActivity, pick: BandingkanJurusanFragment): MajorCompareFragment {
        pick.binding!!.btnMulai.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val result = activity.pagerAdapter.fragmentList[1] as MajorCompareFragment
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /** The same major in both slots is refused and both slots are emptied. */
    @Test
    fun sameMajorTwiceIsRefused() {
        signInSiswa()
        val activity = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        val pick = pickTwo(activity, "negeri bandung" to "Teknik Informatika", "negeri bandung" to "Teknik Informatika")
        pick.binding!!.btnMulai.performClick()
        assertEquals("Jurusan dan universitas yang dipilih tidak boleh sama", toastText(activity))
        assertFalse(pick.firstUniversityLoaded || pick.secondUniversityLoaded)
        assertEquals(1, activity.pagerAdapter.fragmentList.size)
    }

    /**
     * Each slot's tap opens the campus search; a campus found by name (the first) lists its majors, and the search's
     * result for the one picked goes back to the slot.
     */
    private fun pickTwo(activity: BandingkanJurusanActivity, first: Pair<String, String>, second: Pair<String, String>): BandingkanJurusanFragment {
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<BandingkanJurusanFragment>().first()
        for ((i, picked) in listOf(first, second).withIndex()) {
            val (campus, major) = picked
            val slot = if (i == 0) pick.binding!!.layoutPilih1 else pick.binding!!.layoutPilih2
            slot.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            val search = Robolectric.buildActivity(CariKampusActivity::class.java, started.intent).setup().get()
            search.binding!!.searchInput.setText(campus)
            search.binding!!.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val list = search.binding!!.resultsList
            waitFor { search.binding!!.searchResultLayout.visibility == View.VISIBLE }
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            val shown = ShadowAlertDialog.getLatestAlertDialog()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != shown }
            val majors = ShadowAlertDialog.getLatestAlertDialog().listView.adapter
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem((0 until majors.count).first { majors.getItem(it) == major })
            shadowOf(activity).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            waitFor { if (i == 0) pick.firstUniversityLoaded else pick.secondUniversityLoaded }
        }
        return pick
    }
}
