/*
 * Robolectric test of joining Ruang Pintar classes. It waits for two rooms in the home's
 * RuangPintarFragment, taps the first and expects an ACTION_VIEW intent. It then calls
 * LinkOpenCallback directly with a link that has no scheme. Through "Lihat semua" it builds
 * ObriFenActivity from the captured intent, pulls to refresh and taps the second room's join
 * button. The row helper lays a list out before fetching a holder, so each tap reaches a bound
 * row.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Joining a Ruang Pintar class opens the link join-ruang-pintar answers: a home card's tap
 * (RuangPintarItemHandler) and, past "Lihat semua", the Ruang Pintar screen's join button (app.clicks.ClickDispatcher 18);
 * that screen's pull to refresh ends.
 */
@RunWith(RobolectricTestRunner::class)
class RuangPintarJoinTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the !!
     * throws when the row lies outside the 4000-pixel layout.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun joiningOpensTheClassLink() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var section: RuangPintarFragment? = null
        // Every pass looks up the home fragment and its section again, because either may be
        // attached only after a later looper turn.
        assertTrue(idleUntil {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment
            section = home?.childFragmentManager?.findFragmentById(R.id.flRuangPintar) as? RuangPintarFragment
            section?.view?.findViewById<RecyclerView>(R.id.rvRuang)?.adapter?.itemCount == 2
        })
        section!!.requireView().findViewById<RecyclerView>(R.id.rvRuang).row(0).performClick()
        var next: Intent? = null
        // Each pass removes one intent, so intents started before the ACTION_VIEW one are
        // discarded.
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.action == Intent.ACTION_VIEW })
        assertEquals("https://ruangpintar.example/kelas/50101", next!!.dataString)
        // A link answered without its scheme opens as http.
        LinkOpenCallback(section!!.presenter).onSuccess(JSONObject().put("link", "ruangpintar.example/kelas/50101") as Any)
        // This is read once, without idling, so the callback has to start the activity
        // synchronously.
        assertEquals("http://ruangpintar.example/kelas/50101", shadowOf(dashboard).nextStartedActivity.dataString)

        // "Lihat semua" (app.click.ForwardingClickListener 24) opens the Ruang Pintar screen.
        section!!.requireView().findViewById<View>(R.id.tvShowAll).performClick()
        val all = shadowOf(dashboard).nextStartedActivity
        assertEquals(ObriFenActivity::class.java.name, all.component!!.className)
        // The activity is built from the intent the dashboard started, so it gets the same extras.
        val ruang = Robolectric.buildActivity(ObriFenActivity::class.java, all).setup().get()
        assertTrue(idleUntil { ruang.items.size == 2 })
        // A pull to refresh (velvevia.SwipeRefreshHandler 3) loads the rooms again and stops its spinner.
        val refresh = ruang.findViewById<SwipeRefreshLayout>(R.id.srlRuangPintar)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait needs both conditions: the rooms reloaded and the spinner stopped.
        assertTrue(idleUntil { ruang.items.size == 2 && !refresh.isRefreshing })
        ruang.findViewById<RecyclerView>(R.id.rvRuangPintar).row(1).findViewById<View>(R.id.btnGabungRuangPintar).performClick()
        // This time the intent comes from the Ruang Pintar screen's own queue, not the
        // dashboard's.
        assertTrue(idleUntil { next = shadowOf(ruang).nextStartedActivity; next != null })
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("https://ruangpintar.example/kelas/50102", next!!.dataString)
    }
}
