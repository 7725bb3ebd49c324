/*
 * Robolectric tests that open DashboardActivity with the "info_pintar" extra and drive the pages
 * held by the child fragment manager of the fragment in R.id.flDashboard. They tap rows, pull to
 * refresh and read started intents, dialogs and the pages' lists. openPopuler serves both
 * comment-tap tests: it builds the dashboard, waits for enough Populer rows, then lays the list
 * out so that getChildAt returns row views. Every test calls signIn() before building the
 * dashboard. The offline test changes the siswa.base.url system property and calls
 * StandInBackend.start() in its finally block, whether its assertions pass or throw.
 */
package app.feed.list

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Info Pintar's pages and slider; its Populer page: an unverified student's comment tap asks for verification, whose button starts it; a verified one's opens the comments. */
@RunWith(RobolectricTestRunner::class)
class FeedListFragmentTest {

    @Test
    fun verifyButtonStartsSmsVerification() {
        signIn()
        // One row is enough, because only the first row's comment area is tapped.
        val (dashboard, list) = openPopuler(1)
        list.getChildAt(0).findViewById<View>(R.id.ll_komentar).performClick()
        // ShadowDialog.getLatestDialog() returns null when no dialog was shown, so this line
        // throws if the comment tap raised none.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ya).performClick()
        // nextStartedActivity removes and returns the oldest intent not yet read from this
        // activity's queue, or null when the queue is empty.
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(VerifikasiActivity::class.java.name, next.component!!.className)
        assertEquals("smsAp", next.getStringExtra("metode"))
    }

    @Test
    fun verifiedCommentTapOpensTheNewsComments() {
        signIn()
        // commit() writes synchronously, so the flag is stored before openPopuler builds the
        // dashboard that reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("isPhoneVerified", true).commit()
        val (dashboard, list) = openPopuler(2)
        // The campus news row (berita-univ) opens KomentarActivity through KomentarActivity.KomentarLauncher.
        val started = (0 until list.childCount).mapNotNull {
            // Rows without ll_komentar yield null from the safe call and click nothing; the queue
            // read that follows then gives null, and mapNotNull drops it.
            list.getChildAt(it).findViewById<View>(R.id.ll_komentar)?.performClick()
            // Reading the queue right after each tap consumes that row's intent, so no intent
            // carries over to the next row.
            shadowOf(dashboard).nextStartedActivity
        }
        // Intents for other activities are discarded, so rows that open something else do not fail
        // the test.
        val komentar = started.filter { it.component!!.className == com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity::class.java.name }
        // Compared as a set, 30502 must be the only referenceId; duplicate taps collapse, and a
        // missing extra reads as 0L and fails.
        assertEquals(setOf(30502L), komentar.map { it.getLongExtra("referenceId", 0L) }.toSet())
    }

    /** The slider shows its five entries; each tab lists each of its entries once, Blog and Berita Kampus only their own kind. */
    @Test
    fun tabsListEachEntryOnce() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)!!
        // This order fixes the order of counts(), so the expected [5, 4, 1, 5] gives app.feed2 5,
        // app.feed 4, feedcomment 1 and FeedListFragment 5.
        val pages = listOf(app.feed2.FeedFragment::class.java, app.feed.FeedFragment::class.java, feedcomment.FeedFragment::class.java, FeedListFragment::class.java)
        // A page that is not attached, has no view or has no R.id.recyclerView puts null in its
        // slot, so the list cannot equal the expected one until all four pages have lists.
        fun counts() = pages.map { page ->
            tab.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.count()
        }
        assertTrue(idleUntil { dashboard.findViewById<android.widget.LinearLayout>(R.id.llDotSlider).childCount == 5 })
        assertTrue(idleUntil { counts() == listOf(5, 4, 1, 5) })
        // A second answer of a page would come within the next second.
        val end = System.currentTimeMillis() + 1000
        // The loop calls idleUntil with an always-true condition every 10 ms until the second is
        // over, which lets queued work run; it ignores the result.
        while (System.currentTimeMillis() < end) idleUntil { true }.also { Thread.sleep(10) }
        // This is read once, with no wait, so any change from the counts seen above fails.
        assertEquals(listOf(5, 4, 1, 5), counts())
    }

    /** Offline, a pull on each page stops its spinner and tells the failure. */
    @Test
    fun offlinePullStopsAndTellsTheFailure() {
        signIn()
        System.setProperty("siswa.base.url", "http://127.0.0.1:1")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
            val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)!!
            // toasts walks the view tree depth first and collects every view whose id is tvToast;
            // a leaf without that id gives an empty list.
            fun toasts(view: View): List<View> = if (view.id == R.id.tvToast) listOf(view) else
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { toasts(group.getChildAt(it)) } } ?: emptyList()
            val pages = listOf(FeedListFragment::class.java, app.feed.FeedFragment::class.java, app.feed2.FeedFragment::class.java, feedcomment.FeedFragment::class.java)
            // The wait covers all four pages, because the loop below casts each page's view and
            // calls its onRefresh.
            assertTrue(idleUntil { pages.all { page -> tab.childFragmentManager.fragments.any { page.isInstance(it) && it.view != null } } })
            // The first loads' failures come at once.
            val end = System.currentTimeMillis() + 1000
            while (System.currentTimeMillis() < end) idleUntil { true }.also { Thread.sleep(10) }
            // filterNot keeps the pages whose idleUntil returned false, so an empty result means
            // every page stopped its spinner and showed a new toast.
            val untold = pages.filterNot { page ->
                val fragment = tab.childFragmentManager.fragments.first { page.isInstance(it) }
                val refresh = fragment.view as SwipeRefreshLayout
                // The toasts already on screen are recorded first, so only toasts added after this
                // pull count.
                val shown = toasts(dashboard.window.decorView)
                // Setting the spinner on first gives the page something to stop; the check below
                // requires it off again.
                refresh.isRefreshing = true
                (fragment as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                idleUntil { !refresh.isRefreshing && (toasts(dashboard.window.decorView) - shown.toSet()).isNotEmpty() }
            }
            // Comparing against an empty list makes a failure name the page classes that did not
            // show the failure.
            assertEquals(emptyList<Class<*>>(), untold)
        } finally {
            StandInBackend.start()
        }
    }

    /** The dashboard opened on Info Pintar, once its Populer list shows [rows] rows, laid out. */
    private fun openPopuler(rows: Int): Pair<DashboardActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)!!
        // The lambda assigns this var on each pass, so the list found on the last pass is kept
        // after the wait.
        var list: RecyclerView? = null
        assertTrue(idleUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<FeedListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.count() ?: 0) >= rows
        })
        // Exact 1080 by 1920 specs give the RecyclerView bounds, so it creates and attaches row
        // views; before layout, getChildAt has no rows to return.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        return dashboard to list!!
    }
}
