/*
 * Walks from a signed-in dashboard to the scholarship list and exercises that list's controls in
 * order. The dashboard's feature tiles are laid out by hand so the tile titled "Sollatix Pintar"
 * exists as a child and can be clicked. The list activity is built from the intent that click
 * started. On that one activity the test then runs refresh, the bookmark page and the free-only
 * switch, waiting through idleUntil whenever a backend load is involved.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's Beasiswa tile opens the scholarship list; its pull-to-refresh, saved-scholarships entry (and that list's back) and free-only switch work there. */
@RunWith(RobolectricTestRunner::class)
class SollatixWayInTest {
    @Test
    fun dashboardToScholarships() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        // The RecyclerView may appear only after later main-looper work, so it is looked up again
        // inside the condition; idleUntil's boolean result is asserted so that a timeout fails
        // right here.
        assertTrue(idleUntil { tiles = dashboard.findViewById(R.id.rvFitur); tiles != null })
        // Exact width 1080 and unspecified height, then a 4000-pixel-tall layout, so every tile,
        // including the scholarship one, is bound as a child.
        tiles!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        tiles!!.layout(0, 0, 1080, 4000)
        (0 until tiles!!.childCount).map { tiles!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Sollatix Pintar" }.performClick()
        var next: Intent? = null
        // Other started intents are popped and skipped until one targets SollatixActivity.
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == SollatixActivity::class.java.name })

        val list = Robolectric.buildActivity(SollatixActivity::class.java, next).setup().get()
        // The seeded list holds three scholarships.
        assertTrue(idleUntil { list.items.size == 3 })
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.srlSollatix)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refresh empties the list straight away and then reloads it, so the count drops to 0 here
        // and comes back to 3 only with refreshing off.
        assertEquals(0, list.items.size)
        assertTrue(idleUntil { list.items.size == 3 && !refresh.isRefreshing })
        list.findViewById<View>(R.id.tvBookmark).performClick()
        val saved = shadowOf(list).nextStartedActivity
        assertEquals(SollatixBookmarkActivity::class.java.name, saved.component!!.className)
        val bookmarks = Robolectric.buildActivity(SollatixBookmarkActivity::class.java, saved).setup().get()
        bookmarks.findViewById<View>(R.id.ivBack).performClick()
        // The bookmark page's back arrow finishes that page, leaving the list as the screen
        // underneath.
        assertTrue(bookmarks.isFinishing)
        list.findViewById<View>(R.id.cbGratis).performClick()
        // Ticking cbGratis sets isFree and starts a reload, which is awaited so that no load is
        // still pending when the test ends.
        assertTrue(list.isFree)
        assertTrue(idleUntil { !list.isLoading })
    }
}
