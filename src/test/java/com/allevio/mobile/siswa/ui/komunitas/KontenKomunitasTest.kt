package com.allevio.mobile.siswa.ui.komunitas

import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas.KontenKomunitasActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A community content: its video is loaded and played (app.komunitas.youtube.KontenVideoInitListener). */
@RunWith(RobolectricTestRunner::class)
class KontenKomunitasTest {
    @Test
    fun contentVideoPlays() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val konten = Robolectric.buildActivity(KontenKomunitasActivity::class.java, Intent(app, KontenKomunitasActivity::class.java)
            .putExtra("contentId", 1302L).putExtra("judul", "Trik Persamaan Kuadrat")).setup().get()
        val player = konten.findViewById<YouTubePlayerView>(R.id.youtubePlayer)
        assertTrue(idleUntil { player.videoId != null })
        assertEquals("https://video.example/kuadrat", player.videoId)
    }
}
