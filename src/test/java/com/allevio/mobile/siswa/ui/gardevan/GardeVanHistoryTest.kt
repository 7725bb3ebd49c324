/*
 * Checks AP Live's two pages against StandInBackend for a user set up directly: the userId
 * preference and the ApiSessionImpl credentials are stored before the activity is built. The pager
 * is laid out so both page fragments exist. A polling loop then waits until the Upcoming page, the
 * Histori page and the activity's own live list all hold data. The Histori list is laid out to
 * check the vertical order of a row's texts and to click that row. Its cover loads and feeds
 * WatchVideoActivity.
 */
package com.allevio.mobile.siswa.ui.gardevan

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.ApiSessionImpl
import app.cyvoza.GardeVanHistoryFragment
import app.di.ServiceLocator
import app.sollatix.SollatixFragment
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** AP Live's pages: Upcoming lists the sessions about to start (after the LIVE one of today), Histori the past ones (GardeVanAdapter rows, their texts one under another); a past session's row opens its cover, and its video plays. */
@RunWith(RobolectricTestRunner::class)
class GardeVanHistoryTest {
    @Test
    fun upcomingAndHistoryPagesList() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // These are set before buildActivity, so the screen's first loads run for this user.
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val live = Robolectric.buildActivity(GardeVanActivity::class.java).setup().get()
        val pager = live.findViewById<ViewPager>(R.id.vpGardeVan)
        // Every page title is read from the pager adapter in order; there must be exactly two,
        // Upcoming then Histori.
        assertEquals(listOf("Upcoming", "Histori"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val upcoming = live.supportFragmentManager.fragments.filterIsInstance<SollatixFragment>().single()
        val history = live.supportFragmentManager.fragments.filterIsInstance<GardeVanHistoryFragment>().single()
        // The deadline is 10 seconds. Each pass sleeps 5 ms and idles the main looper so posted
        // callbacks run. On timeout the loop just ends and the assertions below show what is
        // missing.
        val end = System.currentTimeMillis() + 10000
        while ((upcoming.previews.isEmpty() || history.previews.isEmpty() || live.previews.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("SOON"), upcoming.previews.map { it.statusGardevan }.distinct())
        // The LIVE session is today's (WIB), the SOON ones still ahead.
        val now = System.currentTimeMillis()
        // Both times are formatted as dd MMMM yyyy in Jakarta time, so the live session only has
        // to fall on the same calendar day, not at the same instant.
        assertEquals(AppUtils.formatDateJakarta(now, "dd MMMM yyyy"), AppUtils.formatDateJakarta(live.previews.single().waktumulai, "dd MMMM yyyy"))
        assertTrue(upcoming.previews.all { it.waktumulai > now })
        // The first page, then the next ones the scroll listener asks for while the end shows: the past sessions only.
        assertEquals(listOf("SELESAI"), history.previews.map { it.statusGardevan }.distinct())
        val list = history.requireView().findViewById<RecyclerView>(R.id.rvHistoriGardeVan)
        assertEquals(history.previews.size, list.adapter!!.itemCount)
        // After the loads, item must sit exactly 20 above offset.
        assertEquals(history.offset + 20, history.item)

        // A height spec of 0 is UNSPECIFIED, so the list measures its rows freely. The 4000 px
        // tall layout keeps session 1002's row attached; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(history.previews.indexOfFirst { it.gardevanId == 1002L })!!.itemView
        val texts = listOf(R.id.tvJudulGardeVan, R.id.tvPreviewText, R.id.tvStatusGardeVan).map { row.findViewById<View>(it) }
        // Compares edges: the title ends above the preview text, and the preview text ends above
        // the status, with no overlap.
        assertTrue(texts[0].bottom <= texts[1].top && texts[1].bottom <= texts[2].top)
        // The row (app.quasafen.ViewClickListener 1) opens the session's cover; watching plays its video.
        row.performClick()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java, shadowOf(live).nextStartedActivity).setup().get()
        assertTrue(idleUntil { cover.gardeVanPreview != null })
        // The cover's loaded preview goes on as the ap_live_video extra, together with a device
        // id, and the player's video id is checked.
        val watch = Robolectric.buildActivity(WatchVideoActivity::class.java, android.content.Intent(app, WatchVideoActivity::class.java)
            .putExtra("ap_live_video", cover.gardeVanPreview).putExtra("device_id", "perangkat-siswa-1")).setup().get()
        assertEquals("persamaanKuadrat1", watch.binding.youtubePlayer.videoId)
    }
}
