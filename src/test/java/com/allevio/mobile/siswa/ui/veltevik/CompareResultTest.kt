package com.allevio.mobile.siswa.ui.veltevik

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welrira.view.ComparePickFragment
import welrira.view.CompareResultFragment

/** Compare schools: with two schools picked, the countdown after "Mulai" adds the result page with the seven compared rows. */
@RunWith(RobolectricTestRunner::class)
class CompareResultTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun twoPicksGiveTheResultPage() {
        val activity = Robolectric.buildActivity(WelriRaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.presenter.onSchoolPicked(1, "SMA Negeri 1 Bandung", 501L)
        assertTrue(idleUntil { activity.firstSchool != null })
        activity.presenter.onSchoolPicked(2, "SMA Negeri 3 Bandung", 502L)
        assertTrue(idleUntil { activity.secondSchool != null })

        // What the start tap runs (its dispatcher is app.listeners3.ClickHandler 21).
        val pick = activity.adapter.fragments[0] as ComparePickFragment
        pick.countDownTimer!!.start()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertTrue(idleUntil { activity.adapter.fragments.size == 2 })
        val result = activity.adapter.fragments[1] as CompareResultFragment
        assertTrue(idleUntil { result.view != null })
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(7, rows.adapter!!.itemCount)
        // The compare answer's own fields: each school's status and its student count (the sixth row).
        assertEquals("Negeri", result.requireView().findViewById<android.widget.TextView>(R.id.tvHasilJenisBandingKamSek1).text.toString())
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        assertEquals("1080", rows.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<android.widget.TextView>(R.id.tvHasilBanding1).text.toString())
    }
}
