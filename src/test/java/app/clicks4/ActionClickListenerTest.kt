/*
 * Opens a tryout recap and a semester book under Robolectric and checks two click results. The
 * recap for tryout 83001 is built after a student id is stored. Once its data loads, the second
 * child of the group container is cast to a ViewPager, and the page whose clock icon is visible is
 * clicked; this must show a popup with the processing message. The book is then opened at page 1
 * through openBukuAt, and its share button must start the story-share action.
 */
package app.clicks4

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.buku.ui.LegacyStudyBookFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.tes.rekum.RekumActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.clicks4.ActionClickListener: a tryout recap's clock on a score not yet out (6), the book's learning-time share (17). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun recapClockAndBookShare() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("siswaId", 30101L).commit()
        val rekum = Robolectric.buildActivity(RekumActivity::class.java, Intent(app, RekumActivity::class.java)
            .putExtra("tryoutId", 83001L)).setup().get()
        // Waits for the recap data, from which the pager's pages are built.
        idleUntil { rekum.rekum != null }
        // Child 1 of the group container is expected to be the pager; the cast fails if the layout
        // order differs.
        val pager = rekum.findViewById<LinearLayout>(R.id.llKelompok).getChildAt(1) as ViewPager
        // The second subject is not done yet: its score is a clock that says the score is being processed.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<View>(R.id.iv_jam_kamu).visibility == View.VISIBLE }
        // Only pages already attached to the pager are searched, and first above throws if none of
        // them shows the clock.
        page.findViewById<View>(R.id.iv_jam_kamu).performClick()
        // The application's shadow records the most recently shown PopupWindow, which is how the
        // tooltip is reached.
        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals("Sabar ya, nilai sedang diproses", (tooltip.contentView as TextView).text.toString())

        // openBukuAt signs in again and stores its own user id before it builds the book.
        val buku = openBukuAt(1)
        val fragment = buku.supportFragmentManager.fragments.filterIsInstance<LegacyStudyBookFragment>().single()
        // binding is nullable on this fragment, so the !! fails the test if the fragment's view
        // was never created.
        fragment.binding!!.bShare.performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)
    }
}
