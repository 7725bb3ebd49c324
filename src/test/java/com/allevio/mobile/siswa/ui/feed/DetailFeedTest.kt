/*
 * Checks that a feed entry's detail screen loads its title, content and comment count from the
 * backend. The screen is reached two ways: by tapping the dashboard feed, and by building it from
 * a Feed parsed with Gson. The second test also checks the hand-offs of the comment and share
 * buttons. Both tests sign in first. The second also marks the phone as verified before the screen
 * is built. Background loads are awaited by polling: the main looper is drained between short
 * sleeps, with a ten-second limit.
 */
package com.allevio.mobile.siswa.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A feed entry opened as the feed's click opens it (the Feed as "feed") loads its content from the backend. */
@RunWith(RobolectricTestRunner::class)
class DetailFeedTest {
    @Test
    fun detailLoadsContent() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        // The feed tab's "Semua" page: a post's row opens it.
        val dashboard = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.dashboard.DashboardActivity::class.java).setup().get()
        dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.allevio.mobile.siswa.R.id.bnveDashboard)
            .selectedItemId = com.allevio.mobile.siswa.R.id.itemFeed
        var list: androidx.recyclerview.widget.RecyclerView? = null
        // The child fragment and its list exist only after the tab switch is processed, so the
        // lookup is repeated inside idleUntil until at least two rows are listed. list is captured
        // as a side effect for the steps below.
        assertTrue(com.allevio.mobile.siswa.ui.veltevik.idleUntil {
            val semua = dashboard.supportFragmentManager.findFragmentById(com.allevio.mobile.siswa.R.id.flDashboard)
                ?.childFragmentManager?.fragments?.filterIsInstance<app.feed2.FeedFragment>()?.firstOrNull()
            list = semua?.view?.findViewById(com.allevio.mobile.siswa.R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) >= 2
        })
        list!!.measure(0, 0); list!!.layout(0, 0, 1080, 4000)
        // Each row is clicked in turn, and the intent its click queued is collected. mapNotNull
        // drops rows that start nothing, and first keeps the intent whose Feed has the wanted
        // title, throwing if none does.
        val intent = (0 until list!!.childCount).mapNotNull {
            list!!.getChildAt(it).performClick()
            shadowOf(dashboard).nextStartedActivity
        }.first { (it.getSerializableExtra("feed") as Feed).title == "Tips Memilih Jurusan Kuliah" }
        val activity = Robolectric.buildActivity(DetailFeedActivity::class.java, intent).setup().get()
        assertEquals("Tips Memilih Jurusan Kuliah", activity.binding.tvTitle.text.toString())

        // Sleeps 5 ms and drains the main looper until the count reads 2 or ten seconds pass. A
        // timeout then shows up as a plain mismatch in the assertion below.
        val end = System.currentTimeMillis() + 10000
        while (activity.binding.tvKomentarCount.text.toString() != "2" && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("2", activity.binding.tvKomentarCount.text.toString())
        assertTrue(activity.binding.tvContent.text.toString().contains("tes minat bakat"))
    }

    /** A verified student's comment button opens the entry's comments, whose count comes back; share sends its link. */
    @Test
    fun commentAndShare() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before the activity is built on the
        // next lines.
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        val feed = com.google.gson.Gson().fromJson("""{"id": 30501, "tipe": "blog-liferay", "title": "Tips Memilih Jurusan Kuliah"}""", Feed::class.java)
        val activity = Robolectric.buildActivity(DetailFeedActivity::class.java,
            Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        assertTrue(idleUntil { activity.binding.tvKomentarCount.text.toString() == "2" })

        activity.binding.btnKomentar.performClick()
        // The comment button starts the comments screen for a result, so the intent is read from
        // nextStartedActivityForResult rather than nextStartedActivity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KomentarBlogActivity::class.java.name, started.intent.component!!.className)
        assertEquals(30501L, started.intent.getLongExtra("id", 0L))
        // Hands back result code 111 with komentar_count 4. The shown count must change from 2 to
        // 4 straight from that extra, with no polling in between.
        shadowOf(activity).receiveResult(started.intent, 111, Intent().putExtra("komentar_count", 4))
        assertEquals("4", activity.binding.tvKomentarCount.text.toString())

        activity.binding.btnShare.performClick()
        // Share is checked only as far as a chooser intent being started.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
