package com.allevio.mobile.siswa.ui.gardevan

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/** An AP Live cover's leaderboard button (clicks.ClickDispatcher 6) opens that session's leaderboard, loaded from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    @Test
    fun leaderboardOfSessionLoads() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        cover.findViewById<View>(R.id.bLeaderboard).performClick()
        val next = shadowOf(cover).nextStartedActivity
        assertEquals(LeaderboardActivity::class.java.name, next.component!!.className)
        assertEquals(1001L, next.getLongExtra("ap_live_id", 0L))
        val screen = Robolectric.buildActivity(LeaderboardActivity::class.java, next).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLeaderboard)
        assertTrue(idleUntil { list.count() == 2 })
        val adapter = list.adapter as LeaderboardAdapter
        assertEquals("Rina Putri", adapter.users[0].nama)
        assertEquals("/image/rina.png", adapter.users[0].userLogo)
    }
}
