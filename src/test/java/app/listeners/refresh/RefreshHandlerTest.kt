/*
 * Pulls down two screens' SwipeRefreshLayouts and checks that each reloads its list. Each screen
 * loads first, then its shown data is emptied by hand, so a restored count after the pull can come
 * only from the refresh. The pull helper turns the spinner on and calls the layout's private
 * mListener by reflection, since setting isRefreshing does not call the listener.
 */
package app.listeners.refresh

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.subscription.SubscriptionActivity
import com.allevio.mobile.siswa.ui.veltevik.count
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pulling down DanaPintar's loans (0) and Langganan's features (1) loads them again. */
@RunWith(RobolectricTestRunner::class)
class RefreshHandlerTest {
    private fun pull(layout: SwipeRefreshLayout) {
        // The spinner is turned on first so the later check that it went off shows the handler
        // stopped it.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pullReloads() {
        signIn()
        val dana = Robolectric.buildActivity(DanaPintarActivity::class.java).setup().get()
        val loans = dana.findViewById<RecyclerView>(R.id.rvPinjaman)
        assertTrue(idleUntil { loans.count() > 0 })
        val shown = loans.count()
        // Emptying the loans by hand makes the count returning to its earlier value evidence that
        // the pull reloaded them.
        dana.showPinjaman(ArrayList())
        val danaRefresh = dana.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(danaRefresh)
        assertTrue(idleUntil { loans.count() == shown })
        assertFalse(danaRefresh.isRefreshing)

        val subs = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertTrue(idleUntil { subs.fiturAdapter.itemCount == 2 })
        // Clearing the adapter's features sets up the same check for the subscription screen: both
        // rows must come back.
        subs.fiturAdapter.features = emptyList()
        val subsRefresh = subs.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(subsRefresh)
        assertTrue(idleUntil { subs.fiturAdapter.itemCount == 2 && !subsRefresh.isRefreshing })
    }
}
