/*
 * Robolectric test of the home scholarship card's bookmark. It resets the backend, waits for three
 * scholarships in the home's HomeScholarshipFragment, lays the list out and taps the first card's
 * cvBookmark. It then checks the in-memory flag right away and waits for the backend's favorites
 * query to return that card's beasiswav2id.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import app.di.ServiceLocator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** The home scholarship card's bookmark (SollatixFavoriteListener) flips the card's bookmark and the backend's. */
@RunWith(RobolectricTestRunner::class)
class SollatixFavoriteListenerTest {
    /** Later tests read the seeded records. */
    @After
    fun seedAgain() = StandInBackend.reset()

    @Test
    fun bookmarkFlipsTheCard() {
        signInSiswa()
        // Resetting before the dashboard loads makes the cards come from the seeded records, in
        // which the first is not yet a favorite.
        StandInBackend.reset()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var section: HomeScholarshipFragment? = null
        assertTrue(idleUntil {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment
            section = home?.childFragmentManager?.fragments?.filterIsInstance<HomeScholarshipFragment>()?.firstOrNull()
            // The wait needs exactly three scholarships.
            section?.scholarships?.size == 3
        })
        val list = section!!.requireView().findViewById<RecyclerView>(R.id.rvSollatixPintar)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        // The first item is kept so that its id can be looked up in the backend after the tap.
        val first = section!!.scholarships[0]
        assertEquals(false, first.isfavorit)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvBookmark).performClick()
        // This is read without idling, so the tap must flip the flag synchronously.
        assertEquals(true, section!!.scholarships[0].isfavorit)
        // The backend holds the bookmark.
        val read = JSONObject().put("/sollatix.beasiswav2/get-list-sollatix-v2-filter-and-sort", JSONObject().put("isFavorit", true))
        // saved sends the favorites query on each call and maps every returned record to its
        // beasiswav2id.
        val saved = { val a = ServiceLocator.apiClient().invoke(read).getJSONArray(0); (0 until a.length()).map { a.getJSONObject(it).getLong("beasiswav2id") } }
        // idleUntil retries the query, so the backend write may finish after later looper turns.
        assertTrue(idleUntil { first.beasiswav2id in saved() })
    }
}
