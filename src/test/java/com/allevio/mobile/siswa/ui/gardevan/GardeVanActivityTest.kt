/*
 * Drives AP Live end to end under Robolectric. A signed-in student's finished tryout starts
 * GardeVanActivity. Its single live row starts GardeVanCoverActivity with the session id, and its
 * Histori fragment is then filtered through FilterGardeVanActivity. Each next screen is built from
 * the Intent the previous one recorded, read with shadowOf(...).nextStartedActivity, so each click
 * must come before the lookup that reads it. The filter's result is handed back with
 * receiveResult, and waitFor polls until each asynchronous load lands.
 */
package com.allevio.mobile.siswa.ui.gardevan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cyvoza.GardeVanHistoryFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.filteraplive.FilterGardeVanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AP Live: the live session loads and its row opens its cover; the Histori page's filter narrows its past sessions to the picked subject. */
@RunWith(RobolectricTestRunner::class)
class GardeVanActivityTest {
    @Test
    fun sessionsLoadAndHistoryFilters() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // A finished tryout's AP Live button opens the live sessions.
        val selesai = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity::class.java,
            Intent(app, com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity::class.java)
                .putExtra("tes", com.allevio.mobile.siswa.data.model.tespintar.Tes())).setup().get()
        selesai.findViewById<View>(R.id.btnApLive).performClick()
        // nextStartedActivity takes the Intent the button click recorded, so the live screen is
        // built with whatever the tryout screen put in it.
        val live = Robolectric.buildActivity(GardeVanActivity::class.java, shadowOf(selesai).nextStartedActivity).setup().get()
        // The previews fill only after a load, so this polls; asserting straight after setup would
        // see an empty list.
        waitFor { live.previews.isNotEmpty() }
        assertEquals(1, live.previews.size)
        val first = live.findViewById<LinearLayout>(R.id.lyGardeVan).getChildAt(0) as TextView
        assertEquals("Pembahasan Soal Fisika: Hukum Newton", first.text.toString())
        // Its row opens its cover, as an Upcoming or Histori row does.
        first.performClick()
        val next = shadowOf(live).nextStartedActivity
        // The row's Intent carries the session id as a Long under ap_preview; 0L is only the
        // default, so a missing extra fails here.
        assertEquals(1001L, next.getLongExtra("ap_preview", 0L))
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java, next).setup().get()
        waitFor { cover.gardeVanPreview != null }
        assertEquals("Pembahasan Soal Fisika: Hukum Newton", cover.findViewById<TextView>(R.id.tvJudul).text.toString())

        // The Histori page's filter (app.clicks4.ClickRouter 5); its result goes to the page's onActivityResult.
        val pager = live.findViewById<ViewPager>(R.id.vpGardeVan)
        // The ViewPager creates its page fragments on measure and layout; without the 1080 by 1920
        // pass the Histori fragment is not in the fragment manager and single() throws.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val history = live.supportFragmentManager.fragments.filterIsInstance<GardeVanHistoryFragment>().single()
        // Two past sessions before filtering and one after picking Fisika, so the narrowing shows
        // as 2 going to 1.
        waitFor { history.previews.size == 2 }
        (history.binding!!.tvFilter as View).performClick()
        // nextStartedActivityForResult keeps the request Intent so that receiveResult below can be
        // matched to it.
        val open = shadowOf(live).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FilterGardeVanActivity::class.java, open).setup().get()
        val rows = filter.findViewById<RecyclerView>(R.id.rvMapel)
        // Laying out the RecyclerView creates its rows; child 3 is the fourth subject row, which
        // the assertion below ties to Fisika.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        (rows.getChildAt(3) as CheckBox).performClick()
        filter.findViewById<Button>(R.id.bTerapkan).performClick()
        // The filter's result is passed back explicitly with the same request Intent, so it
        // reaches the Histori page's onActivityResult.
        shadowOf(live).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        assertEquals("Fisika", history.mapel)
        waitFor { history.previews.size == 1 }
        assertEquals(listOf("Pembahasan Soal Fisika: Usaha dan Energi"), history.previews.map { it.judul })
        // Reset (app.clicks4.ClickDispatcher2 6) unpicks and clears both lists.
        val mapel = filter.selectedFilterManager.mapelList[3]
        filter.findViewById<Button>(R.id.bReset).performClick()
        assertEquals(false, mapel.isSelected)
        assertEquals(0, filter.selectedFilterManager.mapelList.size)
    }
}
