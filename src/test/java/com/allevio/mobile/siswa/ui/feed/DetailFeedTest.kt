package com.allevio.mobile.siswa.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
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
import standin.backend.StandInBackend

/** A feed entry opened as the feed's click opens it (the Feed as "feed") loads its content from the backend. */
@RunWith(RobolectricTestRunner::class)
class DetailFeedTest {
    @Test
    fun detailLoadsContent() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val feed = com.google.gson.Gson().fromJson("""{"id": 30501, "tipe": "blog-liferay", "title": "Tips Memilih Jurusan Kuliah"}""", Feed::class.java)
        val intent = Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)
        val activity = Robolectric.buildActivity(DetailFeedActivity::class.java, intent).setup().get()
        assertEquals("Tips Memilih Jurusan Kuliah", activity.binding.tvTitle.text.toString())

        val end = System.currentTimeMillis() + 10000
        while (activity.binding.tvKomentarCount.text.toString() != "3" && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3", activity.binding.tvKomentarCount.text.toString())
        assertTrue(activity.binding.tvContent.text.toString().contains("tes minat bakat"))
    }

    /** A verified student's comment button opens the entry's comments, whose count comes back; share sends its link. */
    @Test
    fun commentAndShare() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        val feed = com.google.gson.Gson().fromJson("""{"id": 30501, "tipe": "blog-liferay", "title": "Tips Memilih Jurusan Kuliah"}""", Feed::class.java)
        val activity = Robolectric.buildActivity(DetailFeedActivity::class.java,
            Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        assertTrue(idleUntil { activity.binding.tvKomentarCount.text.toString() == "3" })

        activity.binding.btnKomentar.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KomentarBlogActivity::class.java.name, started.intent.component!!.className)
        assertEquals(30501L, started.intent.getLongExtra("id", 0L))
        shadowOf(activity).receiveResult(started.intent, 111, Intent().putExtra("komentar_count", 4))
        assertEquals("4", activity.binding.tvKomentarCount.text.toString())

        activity.binding.btnShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
