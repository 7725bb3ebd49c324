package com.allevio.mobile.siswa.ui.gardevan

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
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

/** An AP Live session's leaderboard loads from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    @Test
    fun leaderboardOfSessionLoads() {
        signIn()
        val intent = Intent(Intent.ACTION_VIEW).putExtra("ap_live_id", 1001L)
        val screen = Robolectric.buildActivity(LeaderboardActivity::class.java, intent.setClassName("com.allevio.mobile.siswa", LeaderboardActivity::class.java.name)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLeaderboard)
        assertTrue(idleUntil { list.count() == 2 })
        val adapter = list.adapter as LeaderboardAdapter
        assertEquals("Rina Putri", adapter.users[0].nama)
        assertEquals("/image/rina.png", adapter.users[0].userLogo)
    }
}
