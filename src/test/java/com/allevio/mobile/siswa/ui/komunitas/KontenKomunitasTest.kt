/*
 * Opens a community content screen with a contentId and title. It waits for the YouTube player
 * view to receive its video id, then taps Gabung and waits for the join confirmation toast. The
 * backend is reset after each test.
 */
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

/** A community content: its video is loaded and played (app.komunitas.youtube.KontenVideoInitListener); its Gabung joins the community (app.kampus.SwitchClickListener 5). */
@RunWith(RobolectricTestRunner::class)
class KontenKomunitasTest {
    @org.junit.After
    fun resetBackend() = standin.backend.StandInBackend.reset()

    @Test
    fun contentVideoPlays() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val konten = Robolectric.buildActivity(KontenKomunitasActivity::class.java, Intent(app, KontenKomunitasActivity::class.java)
            .putExtra("contentId", 1302L).putExtra("judul", "Trik Persamaan Kuadrat")).setup().get()
        val player = konten.findViewById<YouTubePlayerView>(R.id.youtubePlayer)
        // assertTrue turns a false result from idleUntil into a failure, so a video id that never
        // arrives fails the test here.
        assertTrue(idleUntil { player.videoId != null })
        assertEquals("https://video.example/kuadrat", player.videoId)

        konten.findViewById<android.view.View>(R.id.bGabung).performClick()
        // The join can only be seen through the toast, which is polled until its text matches
        // exactly.
        assertTrue(idleUntil { com.allevio.mobile.siswa.dallabex.toastText(konten) == "Berhasil bergabung" })
    }
}
