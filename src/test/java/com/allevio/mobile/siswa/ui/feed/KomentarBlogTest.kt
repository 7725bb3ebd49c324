package com.allevio.mobile.siswa.ui.feed

import android.content.Intent
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A blog entry's comments open as the feed opens them (tipe and id) and going back answers their count. */
@RunWith(RobolectricTestRunner::class)
class KomentarBlogTest {
    @Test
    fun commentsLoadAndBackAnswersCount() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val intent = Intent(app, KomentarBlogActivity::class.java).putExtra("tipe", "blog-liferay").putExtra("id", 30501L)
        val activity = Robolectric.buildActivity(KomentarBlogActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 10000
        while (activity.komentarList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, activity.komentarList.size)
        activity.binding.ivBack.performClick()
        assertEquals(111, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("komentar_count", -1))
    }
}
