package com.allevio.mobile.siswa.ui.veltevik

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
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

/** Compare schools: with two schools picked in their slots through the school search, the countdown after "Mulai" adds the result page with the seven compared rows. */
@RunWith(RobolectricTestRunner::class)
class CompareResultTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun twoPicksGiveTheResultPage() {
        knownLocation()
        val activity = Robolectric.buildActivity(WelriRaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = activity.adapter.fragments[0] as ComparePickFragment
        pickSchool(activity, pick.binding!!.layoutPilih1, "SMA Negeri 1")
        assertTrue(idleUntil { activity.firstSchool != null })
        pickSchool(activity, pick.binding!!.layoutPilih2, "SMA Negeri 3")
        assertTrue(idleUntil { activity.secondSchool != null })

        pick.binding!!.btnMulai.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertTrue(idleUntil { activity.adapter.fragments.size == 2 })
        val result = activity.adapter.fragments[1] as CompareResultFragment
        assertTrue(idleUntil { result.view != null })
        val rows = result.requireView().findViewById<RecyclerView>(R.id.rvHasilBandingKamSek)
        assertEquals(7, rows.adapter!!.itemCount)
        // The compare answer's own fields: each school's status and its student count (the sixth row).
        assertEquals("Negeri", result.requireView().findViewById<android.widget.TextView>(R.id.tvHasilJenisBandingKamSek1).text.toString())
        // The header's columns: each school's name under its logo, the second school's beside the first.
        val view = result.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0); view.layout(0, 0, 720, view.measuredHeight)
        val name1 = view.findViewById<View>(R.id.tvHasilNamaBandingKamSek1)
        assertTrue(name1.top >= view.findViewById<View>(R.id.ivHasilLogoBandingKamSek1).bottom)
        assertTrue(view.findViewById<View>(R.id.tvHasilNamaBandingKamSek2).left >= name1.right)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        assertEquals("1080", rows.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<android.widget.TextView>(R.id.tvHasilBanding1).text.toString())
        // "Jarak ke sekolah": each school's distance from the student's place, as its search row showed it.
        val jarak = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("1.51", "2.0"), listOf(R.id.tvHasilBanding1, R.id.tvHasilBanding2).map { jarak.findViewById<android.widget.TextView>(it).text.toString() })
    }

    /** The slot's tap opens the school search; the one school [query] finds, tapped, comes back as the search screen returns it. */
    private fun pickSchool(activity: WelriRaActivity, slot: View, query: String) {
        slot.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VelteVikSearchActivity::class.java.name, started.intent.component!!.className)
        val search = Robolectric.buildActivity(VelteVikSearchActivity::class.java, started.intent).setup().get()
        search.findViewById<EditText>(R.id.etSearch).run { setText(query); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val list = search.findViewById<RecyclerView>(R.id.rvSekolah)
        assertTrue(idleUntil { list.count() == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }
}
