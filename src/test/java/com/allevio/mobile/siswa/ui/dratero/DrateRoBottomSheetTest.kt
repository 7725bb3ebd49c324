/*
 * Opens DrateRoActivity's category sheet by tapping its title and checks that only the shown
 * category has its tick visible. It then taps rows and reads the title and the list count back
 * from the activity. The sheet is looked up by its tag only after the main looper idles, because
 * it is added only once the queued main-looper work has run.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import dratero.ui.DrateRoBottomSheet
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Kampus Pintar's category title opens the category sheet with the shown category checked; its rows show their categories. */
@RunWith(RobolectricTestRunner::class)
class DrateRoBottomSheetTest {
    @Test
    fun categorySheetChecksTheShownCategory() {
        signInSiswa()
        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tvCategory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DrateRoBottomSheet") as DrateRoBottomSheet
        // Top 25 is the category the dashboard shows when it opens, so its tick is the visible one
        // and Top 10 PTN's is GONE.
        assertEquals(View.VISIBLE, sheet.binding!!.ivCheckTop25.visibility)
        assertEquals(View.GONE, sheet.binding!!.ivCheckTop10PTN.visibility)
        // The Top 10 Politeknik row (app.clicks4.ViewClickDispatcher 25) shows that category.
        sheet.binding!!.rlTop10Politeknik.performClick()
        // The sheet's selectedMenu and the activity's title must agree after a row tap.
        assertEquals("Top 10 Politeknik Terbaik", sheet.selectedMenu)
        assertEquals("Top 10 Politeknik Terbaik", activity.findViewById<TextView>(R.id.tvCategory).text.toString())
        // The Top 10 PTS row and the nearest campuses' row (app.clicks4.ClickDispatcher2 28) show theirs.
        waitFor { activity.categories.containsKey("Kampus Terdekat") }
        val list = activity.findViewById<RecyclerView>(R.id.rvKampus)
        sheet.binding!!.rlTop10PTS.performClick()
        assertEquals("Top 10 PTS Terbaik", activity.findViewById<TextView>(R.id.tvCategory).text.toString())
        // The PTS category holds exactly one campus here.
        assertEquals(1, list.adapter!!.itemCount)
        sheet.binding!!.rlNearestUniv.performClick()
        // The nearest row's count is compared with the activity's own categories map instead of a
        // fixed number, and the next line ensures that count is not zero.
        assertEquals(activity.categories["Kampus Terdekat"]!!.size, list.adapter!!.itemCount)
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
