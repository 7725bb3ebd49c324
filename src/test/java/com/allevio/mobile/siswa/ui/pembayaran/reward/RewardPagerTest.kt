package com.allevio.mobile.siswa.ui.pembayaran.reward

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.viewsApart
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reward.RewardFragment
import reward.list.RewardBrowseFragment
import reward2.MyRewardFragment
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class RewardPagerTest {
    /** Koin Pintar shows a few rewards; the reward pager lists the rewards to browse and the user's own. */
    @Test
    fun rewardsOnKoinAndInThePager() {
        signInSiswa()
        val koin = Robolectric.buildActivity(KoinUtamaActivity::class.java).setup().get()
        val preview = koin.supportFragmentManager.findFragmentById(R.id.flReward) as RewardFragment
        waitFor { preview.rewards.size == 2 }
        assertEquals(2, preview.rewards.size)
        // The preview draws a row for each of them.
        val previewRows = preview.requireView().findViewById<RecyclerView>(R.id.rv_reward)
        previewRows.measure(0, 0); previewRows.layout(0, 0, 1080, 2000)
        assertEquals(2, previewRows.childCount)

        val screen = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        val browse = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (browse.adapter?.itemCount ?: 0) >= 2 }
        assertTrue(browse.adapter!!.itemCount >= 2)
        // A reward's row shows its picture, name and price each in its own place.
        browse.measure(0, 0); browse.layout(0, 0, 1080, 2000)
        assertTrue(viewsApart(browse.getChildAt(0), R.id.iv_reward, R.id.tv_judul, R.id.tv_harga))
        pager.currentItem = 1
        val mine = screen.supportFragmentManager.fragments.filterIsInstance<MyRewardFragment>().first()
        waitFor { (mine.rewards?.size ?: 0) >= 1 }
        assertTrue(mine.rewards!!.size >= 1)
        // The user's reward shows its name above its status.
        val mineRows = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        mineRows.measure(0, 0); mineRows.layout(0, 0, 1080, 2000)
        assertTrue(viewsApart(mineRows.getChildAt(0), R.id.iv_reward, R.id.tv_judul, R.id.tv_status))
    }

    /** Offline, a pull on the rewards to browse stops its spinner and tells the failure. */
    @Test
    fun offlinePullStopsAndTellsTheFailure() {
        signInSiswa()
        System.setProperty("siswa.base.url", "http://127.0.0.1:1")
        try {
            val screen = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
            val page = screen.supportFragmentManager.fragments.filterIsInstance<RewardBrowseFragment>().first()
            val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            // The first load's failure comes at once.
            waitFor { toastText(screen) != null }
            refresh.isRefreshing = true
            page.onRefresh()
            waitFor { !refresh.isRefreshing }
            assertFalse(refresh.isRefreshing)
            assertTrue(toastText(screen) != null)
        } finally {
            StandInBackend.start()
        }
    }
}
