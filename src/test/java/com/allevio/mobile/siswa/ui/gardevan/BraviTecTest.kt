package com.allevio.mobile.siswa.ui.gardevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.bravitec.BraviTecActivity
import com.allevio.mobile.siswa.ui.bravitec.detailchanel.DetailChannelActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** BraviTec videos: the home lists the newest and the most watched teacher videos; a teacher's channel; one video. */
@RunWith(RobolectricTestRunner::class)
class BraviTecTest {
    @Test
    fun homeListsVideos() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val home = Robolectric.buildActivity(BraviTecActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10000
        while ((home.terbaru.isEmpty() || home.terpopuler.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, home.terbaru.size)
        assertEquals("Hukum Newton dalam 10 Menit",
            (home.findViewById<LinearLayout>(R.id.lyTerbaru).getChildAt(0) as TextView).text.toString())
        assertEquals(2, home.terpopuler.size)
        // The see-all links (app.clicks4.ViewClickDispatcher 8, ClickDispatcher2 8).
        home.findViewById<android.view.View>(R.id.tvLihatTerpopuler).performClick()
        assertEquals("Terpopuler", shadowOf(home).nextStartedActivity.getStringExtra("tipe_video"))
        home.findViewById<android.view.View>(R.id.tvLihatTerbaru).performClick()
        assertEquals("Terbaru", shadowOf(home).nextStartedActivity.getStringExtra("tipe_video"))

        val channel = Robolectric.buildActivity(DetailChannelActivity::class.java,
            Intent(app, DetailChannelActivity::class.java).putExtra("channel_id", 1401L)).setup().get()
        val until = System.currentTimeMillis() + 10000
        while (channel.channelGuru == null && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("35 pengikut", channel.binding.tvSubscriberCount.text.toString())
        assertEquals(1, channel.binding.lyVideo.childCount)

        val video = Robolectric.buildActivity(LihatVideoActivity::class.java,
            Intent(app, LihatVideoActivity::class.java).putExtra("video_id", 1302L)).setup().get()
        val videoUntil = System.currentTimeMillis() + 10000
        while (video.video == null && System.currentTimeMillis() < videoUntil) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Trik Persamaan Kuadrat", video.binding.tvJudul.text.toString())
        assertEquals("https://video.example/kuadrat", shadowOf(video.binding.webView).lastLoadedUrl)
        // Follow (app.ui.clicks.ActionClickListener 1): the labels swap and the count moves at once.
        video.binding.tvUnfollow.performClick()
        assertEquals(android.view.View.VISIBLE, video.binding.tvFollow.visibility)
        assertEquals("13 pengikut", video.binding.tvPengikut.text.toString())
    }
}
