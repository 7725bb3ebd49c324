/*
 * Checks pull-to-refresh on two screens. Each test waits for a text view to fill, blanks it by
 * hand, turns the spinner on and calls the layout's private mListener by reflection, then expects
 * the text back and the spinner off. The AP Live cover is opened for preview 1001. The group page
 * is opened with a Kelompok whose kelompokMengajarId is 801 and must show "Sesi (2)" again.
 */
package app.refresh

import android.content.Intent
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pulling down an AP Live session's cover (kind 0) loads the session again; a group's page (the other kind) loads its sessions count again and stops its spinner. */
@RunWith(RobolectricTestRunner::class)
class RefreshHandlerTest {
    @Test
    fun pullReloadsTheCover() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        val title = cover.findViewById<TextView>(R.id.tvJudul)
        assertTrue(idleUntil { title.text.isNotEmpty() })
        // Blanking the title makes a filled title after the pull evidence that the refresh
        // reloaded the session.
        title.text = ""
        val refresh = cover.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // setRefreshing does not call the listener, so it is fetched by reflection from the
        // private mListener field next.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { title.text.isNotEmpty() })
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun pullOnGroupPageReloadsSessionsCount() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Only kelompokMengajarId is set, and the whole Kelompok object travels as the kelompokId
        // extra.
        val kelompok = Kelompok().apply { kelompokMengajarId = 801L }
        val detail = Robolectric.buildActivity(KelompokDetail2Activity::class.java,
            Intent(app, KelompokDetail2Activity::class.java).putExtra("kelompokId", kelompok)).setup().get()
        val count = detail.binding.tvJumlahSesi
        assertTrue(idleUntil { count.text.isNotEmpty() })
        count.text = ""
        val refresh = detail.binding.swipeRefreshLayout
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner is checked straight after onRefresh, before any idling, so the group page
        // must stop it at once rather than after its reload finishes.
        assertFalse(refresh.isRefreshing)
        assertTrue(idleUntil { count.text.isNotEmpty() })
        // Group 801's two sessions are expected to render as "Sesi (2)".
        assertEquals("Sesi (2)", count.text.toString())
    }
}
