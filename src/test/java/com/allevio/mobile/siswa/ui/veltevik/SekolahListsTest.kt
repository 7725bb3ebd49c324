/*
 * Checks the followed, recently viewed, recommended and related school lists and the follow button
 * on a school's detail. Each screen is built under Robolectric and waited on with idleUntil until
 * its backend answer shows. Screens are reached through the dashboard's and detail's links: each
 * next activity is built from the Intent the previous one started, so the extras under test are
 * exactly those sent. Each test signs in first and StandInBackend.reset() runs after it; the
 * offline test swaps the base URL and starts the backend again in its finally, and the follow test
 * also resets in its own finally.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.related.VelteVikRelatedActivity
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity
import com.allevio.mobile.siswa.ui.veltevik.recentview.VelteVikRecentViewActivity
import com.allevio.mobile.siswa.ui.veltevik.rekomendasi.VelteVikRekomendasiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Followed, recently viewed, recommended and related schools load from the backend. */
@RunWith(RobolectricTestRunner::class)
class SekolahListsTest {
    @Before
    fun setUp() = signIn()

    @After
    fun tearDown() = StandInBackend.reset()

    /**
     * Within this class it is chosen over the standard listOf for an Activity argument, and
     * returns that screen's R.id.recyclerView list.
     */
    private fun listOf(activity: android.app.Activity): RecyclerView = activity.findViewById(R.id.recyclerView)

    @Test
    fun followedRecentRecommendedAndRelatedLoad() {
        // Set first so the recent and recommended rows show a distance; the follow test leaves it
        // out and sees only the city.
        knownLocation()
        val followed = listOf(Robolectric.buildActivity(VelteVikFollowedActivity::class.java).setup().get())
        assertTrue(idleUntil { followed.count() == 2 })

        // The Sekolah Pintar dashboard's "more" links open the recently viewed and recommended lists.
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.tvRecentViewMore).performClick()
        val recent = listOf(Robolectric.buildActivity(VelteVikRecentViewActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get())
        assertTrue(idleUntil { recent.count() == 3 })
        // Measured from the student's place, as the recommended schools below.
        recent.measure(0, 0); recent.layout(0, 0, 1000, 2000)
        assertEquals("Kota Bandung 2.00 km", recent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLokasi).text.toString())

        dashboard.findViewById<View>(R.id.tvRecommendMore).performClick()
        val recommended = listOf(Robolectric.buildActivity(VelteVikRekomendasiActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get())
        // The schools of the levels Sekolah Pintar offers (SMA, SMK, MA): the seeded SMP is not among them.
        assertTrue(idleUntil { recommended.count() == 6 })
        // The first recommended row is measured from the student's place too, here 1.51 km against
        // 2.00 km for the first recent row.
        recommended.measure(0, 0); recommended.layout(0, 0, 1000, 2000)
        assertEquals("Kota Bandung 1.51 km", recommended.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLokasi).text.toString())

        // A school's detail: its related schools' "more" link, with the school's city.
        val detail = Robolectric.buildActivity(SekolahDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SekolahDetailActivity::class.java).putExtra("SEKOLAH_ID", 501L)).setup().get()
        // Waiting on sekolah makes sure the school has loaded before its "more" link is tapped, so
        // KOTA_ID holds its city id, 1273 for school 501.
        assertTrue(idleUntil { detail.sekolah != null })
        detail.findViewById<View>(R.id.tvMoreRelated).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(1273L, intent.getLongExtra("KOTA_ID", 0L))
        val related = listOf(Robolectric.buildActivity(VelteVikRelatedActivity::class.java, intent).setup().get())
        assertTrue(idleUntil { related.count() == 3 })
        assertEquals(3, related.count())
    }

    /** Offline, the related schools' screen tells the failure and its loading dialog goes away, without sending again. */
    @Test
    fun relatedOfflineShowsFailure() {
        // Set before the activity is built, so its request goes to port 1 on the local host and
        // fails to connect.
        System.setProperty("siswa.base.url", "http://127.0.0.1:1")
        try {
            val related = Robolectric.buildActivity(VelteVikRelatedActivity::class.java).setup().get()
            // Both must hold at once: the error text somewhere in the window's views and the
            // latest dialog no longer showing; with no dialog at all, ?. gives null and the check
            // stays false.
            assertTrue(idleUntil { "Terjadi kesalahan" in texts(related.window.decorView) && ShadowDialog.getLatestDialog()?.isShowing == false })
        } finally {
            // In finally so the backend is started again even when the wait fails.
            StandInBackend.start()
        }
    }

    /**
     * A followed school's row opens its detail, shown as followed, whose follow button unfollows it: the followed list
     * loses it; a related school's detail, not followed, follows it: the followed list shows it.
     */
    @Test
    fun detailFollowButtonUnfollowsAndFollows() {
        val followedScreen = Robolectric.buildActivity(VelteVikFollowedActivity::class.java).setup().get()
        val followed = listOf(followedScreen)
        assertTrue(idleUntil { followed.count() == 2 })
        followed.measure(0, 0); followed.layout(0, 0, 1000, 2000)
        // No location sent: no distance shows, only the city.
        assertEquals("Kota Bandung", followed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLokasi).text.toString())
        followed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(followedScreen).nextStartedActivity
        assertEquals(SekolahDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(SekolahDetailActivity::class.java, next).setup().get()
        assertTrue(idleUntil { detail.findViewById<TextView>(R.id.tvTitle).text == "SMA Negeri 1 Bandung" })
        val related = detail.findViewById<RecyclerView>(R.id.rvRelatedList)
        assertTrue(idleUntil { related.count() == 3 })
        // The follow clicks change which schools are followed, so this finally resets the backend
        // even if an assertion fails midway, besides tearDown.
        try {
            assertTrue(detail.subscribed)
            detail.findViewById<TextView>(R.id.tvFavorite).performClick()
            val after = listOf(Robolectric.buildActivity(VelteVikFollowedActivity::class.java).setup().get())
            // A new followed screen is built so the count comes from a fresh load after the
            // unfollow, not from the first screen's rows.
            assertTrue(idleUntil { after.count() == 1 })

            related.measure(0, 0); related.layout(0, 0, 1000, 2000)
            related.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val other = Robolectric.buildActivity(SekolahDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
            assertTrue(idleUntil { other.findViewById<TextView>(R.id.tvTitle).text == "SMA Negeri 3 Bandung" })
            assertTrue(!other.subscribed)
            other.findViewById<TextView>(R.id.tvFavorite).performClick()
            val now = listOf(Robolectric.buildActivity(VelteVikFollowedActivity::class.java).setup().get())
            assertTrue(idleUntil { now.count() == 2 })
            now.measure(0, 0); now.layout(0, 0, 1000, 2000)
            // The newly followed school is expected second, after the school that stayed followed.
            assertEquals("SMA Negeri 3 Bandung", now.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvNama).text.toString())
        } finally {
            StandInBackend.reset()
        }
    }
}
