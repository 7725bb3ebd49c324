/*
 * Signs in, builds the dashboard and selects the feed, account and home items of its bottom
 * navigation in turn. After each selection it waits until the fragment in the dashboard container
 * is the expected type.
 */
package com.allevio.mobile.siswa.ui.dashboard

import app.clicks4.AccountFragment
import app.feed3.FeedFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dashboard's bottom navigation switches between the home, feed and account pages. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    @Test
    fun tabsShowTheirPages() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.bnveDashboard)
        // The container's fragment is looked up again on each call, because each selection
        // replaces it.
        fun page() = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)
        // Setting selectedItemId goes through the view's selection listener, as a tap on the item
        // would; the fragment change then lands after the looper runs.
        navigation.selectedItemId = R.id.itemFeed
        assertTrue(idleUntil { page() is FeedFragment })
        navigation.selectedItemId = R.id.itemAkun
        assertTrue(idleUntil { page() is AccountFragment })
        navigation.selectedItemId = R.id.itemHome
        assertTrue(idleUntil { page() is HomeFragment })
    }
}
