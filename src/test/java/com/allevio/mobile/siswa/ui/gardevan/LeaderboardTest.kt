/*
 * Opens LeaderboardActivity in two ways and checks that it lists the session's users. One test
 * builds the cover straight from session id 1001. The other reaches past session 1004 through
 * GardeVanActivity's Histori page. In both, the leaderboard button's Intent is read back from the
 * cover's shadow and used to build the leaderboard. idleUntil then waits for the RecyclerView to
 * reach two rows.
 */
package com.allevio.mobile.siswa.ui.gardevan

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cyvoza.GardeVanHistoryFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.leaderboard.LeaderboardActivity
import com.allevio.mobile.siswa.ui.gardevan.leaderboard.LeaderboardAdapter
import com.allevio.mobile.siswa.ui.veltevik.count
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

/** An AP Live cover's leaderboard button (clicks.ClickDispatcher 6) opens that session's leaderboard, loaded from the stand-in backend; a past session's, its cover opened from the Histori page. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    @Test
    fun leaderboardOfSessionLoads() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        // The click only records the start; the next line reads the recorded Intent.
        cover.findViewById<View>(R.id.bLeaderboard).performClick()
        val next = shadowOf(cover).nextStartedActivity
        assertEquals(LeaderboardActivity::class.java.name, next.component!!.className)
        // The session id passes from the cover's ap_preview extra to the leaderboard's ap_live_id
        // extra; 0 here means it was not passed on.
        assertEquals(1001L, next.getLongExtra("ap_live_id", 0L))
        val screen = Robolectric.buildActivity(LeaderboardActivity::class.java, next).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLeaderboard)
        // idleUntil returns a Boolean instead of throwing, so it is wrapped in assertTrue.
        assertTrue(idleUntil { list.count() == 2 })
        val adapter = list.adapter as LeaderboardAdapter
        assertEquals("Rina Putri", adapter.users[0].nama)
        // The logo is checked as the relative path it is given, not as a full URL.
        assertEquals("/image/rina.png", adapter.users[0].userLogo)
    }

    @Test
    fun leaderboardOfPastSessionLoads() {
        signIn()
        // AP Live's Histori page: the past session 1004's row opens its cover, whose leaderboard lists its scores.
        val live = Robolectric.buildActivity(GardeVanActivity::class.java).setup().get()
        val pager = live.findViewById<ViewPager>(R.id.vpGardeVan)
        // Laying out the pager creates the Histori fragment; without it the filterIsInstance
        // lookup finds nothing.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val history = live.supportFragmentManager.fragments.filterIsInstance<GardeVanHistoryFragment>().single()
        // Waits for session 1004 to be among the previews rather than for a fixed count.
        assertTrue(idleUntil { history.previews.any { it.gardevanId == 1004L } })
        val rows = history.requireView().findViewById<RecyclerView>(R.id.rvHistoriGardeVan)
        // Width is exact at 1080 and height unspecified, laid out 4000 tall so that the row at
        // 1004's index is attached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(history.previews.indexOfFirst { it.gardevanId == 1004L })!!.itemView.performClick()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java, shadowOf(live).nextStartedActivity).setup().get()
        cover.findViewById<View>(R.id.bLeaderboard).performClick()
        val screen = Robolectric.buildActivity(LeaderboardActivity::class.java, shadowOf(cover).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLeaderboard)
        assertTrue(idleUntil { list.count() == 2 })
        // The names are compared in the order the adapter holds them.
        assertEquals(listOf("Andi Wijaya", "Rina Putri"), (list.adapter as LeaderboardAdapter).users.map { it.nama })
    }
}
