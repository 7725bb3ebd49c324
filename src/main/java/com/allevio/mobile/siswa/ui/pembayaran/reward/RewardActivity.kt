/*
 * Shows the reward list as a tabbed pager: the ViewPager gets a RewardPagerAdapter on the
 * activity's fragment manager, and the TabLayout is bound to that pager.
 */
package com.allevio.mobile.siswa.ui.pembayaran.reward

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout
import reward.RewardPagerAdapter

/** Rewards: the browsable rewards and the user's own, one tab each (RewardPagerAdapter). */
class RewardActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.reward))
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = RewardPagerAdapter(supportFragmentManager)
        // The adapter is set first, so the tabs are built from its pages and stay in step with
        // swipes.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
    }
}
