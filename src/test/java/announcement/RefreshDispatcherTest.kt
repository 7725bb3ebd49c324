/*
 * Checks that pulling to refresh restarts paging on two screens. The pull is simulated by calling
 * the listener each screen registered on its SwipeRefreshLayout. The group announcements screen
 * must reset its page to 0 and reload the same two titles. The subscription history must empty its
 * adapter and return to offset 0 and page 1.
 */
package announcement

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.PengumumanSemuaActivity
import com.allevio.mobile.siswa.ui.subscription.history.HistorySubsActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** announcement.RefreshDispatcher: a group's announcements pulled to refresh (0), the subscription history's (2). */
@RunWith(RobolectricTestRunner::class)
class RefreshDispatcherTest {
    private fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        // SwipeRefreshLayout has no getter for its refresh listener, so the private mListener
        // field is read by reflection. Setting isRefreshing first leaves the layout in the state a
        // real pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun announcementsReloadFromTheFirstPage() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val semua = Robolectric.buildActivity(PengumumanSemuaActivity::class.java,
            Intent(app, PengumumanSemuaActivity::class.java).putExtra("kelompokId", 801L)).setup().get()
        assertTrue(idleUntil { semua.pengumumanList.size == 2 && semua.totalCount == 2 })
        // Moving to page 1 first means the later check for 0 shows that the refresh reset the
        // page.
        semua.page = 1
        pull(semua.swipeRefreshLayout)
        assertEquals(0, semua.page)
        // The reload is finished only when the spinner stops, so the titles are compared after
        // that.
        assertTrue(idleUntil { !semua.swipeRefreshLayout.isRefreshing })
        assertEquals(listOf("Praktikum titrasi", "Ulangan bab stoikiometri"), semua.pengumumanList.map { it.judul })
    }

    @Test
    fun subscriptionHistoryStartsOver() {
        signIn()
        val history = Robolectric.buildActivity(HistorySubsActivity::class.java).setup().get()
        // Loading one item moves the offset to 1, so the 0 asserted after the pull shows a reset.
        history.onListLoaded(listOf(SubsTransaksi()))
        assertEquals(1, history.offset)
        pull(history.findViewById(R.id.swipe_refresh))
        assertEquals(0, history.adapter!!.itemCount)
        assertEquals(0, history.offset)
        assertEquals(1, history.page)
    }
}
