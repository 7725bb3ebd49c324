/*
 * Walks from the dashboard's feed tab to the search screen, runs a title query padded with spaces,
 * and checks the count, the list and the paging state it ends with. The search bar exists only
 * once the feed tab has built its view. So the click is retried until performClick returns true,
 * and the started activities are polled until the search screen's intent appears. That intent
 * builds the search activity, and the back arrow must then finish it.
 */
package com.allevio.mobile.siswa.ui.feed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A title search counts the matching Info Pintar entries and then lists them. */
@RunWith(RobolectricTestRunner::class)
class FeedSearchTest {
    @Test
    fun searchCountsThenLists() {
        signInSiswa()
        // The feed tab's search bar opens the search.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bnveDashboard).selectedItemId = R.id.itemFeed
        var open: Intent? = null
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.rlSearch)?.performClick() == true })
        assertTrue(idleUntil { open = shadowOf(dashboard).nextStartedActivity; open?.component?.className == FeedSearchActivity::class.java.name })
        val activity = Robolectric.buildActivity(FeedSearchActivity::class.java, open).setup().get()
        // The search field's Done key (app.listeners.EditorActionListener 0) searches the trimmed title.
        activity.binding.searchField.setText("  jurusan ")
        // Fires the Done action the way the keyboard would. The spaces around "jurusan" must be
        // gone from searchQuery afterwards.
        activity.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val end = System.currentTimeMillis() + 10000
        // Waits up to ten seconds for the first results, draining the main looper between 5 ms
        // sleeps.
        while (activity.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("jurusan", activity.searchQuery)
        assertEquals(1, activity.totalCount)
        assertEquals(1, activity.adapter.itemCount)
        // One match in total and one listed leaves isLastPage true.
        assertEquals(true, activity.isLastPage)
        // Its back arrow (app.clicks4.ClickDispatcher2 24) closes it.
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
