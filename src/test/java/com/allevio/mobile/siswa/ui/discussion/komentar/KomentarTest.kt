package com.allevio.mobile.siswa.ui.discussion.komentar

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.binding.CommentItemBinding
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Komunitas comments: a news item's comments load, opened from its comment button; an empty reply is not sent, a typed one is added under its comment; back hands the comment count to the caller. */
@RunWith(RobolectricTestRunner::class)
class KomentarTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun commentsLoadAndTakeAReply() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        // A campus news entry's comment button (app.clicks4.ViewClickDispatcher 20) opens its comments.
        val feed = com.google.gson.Gson().fromJson("""{"id": 801, "tipe": "berita-univ", "title": "Penerimaan Mahasiswa Baru"}""", Feed::class.java)
        val detail = Robolectric.buildActivity(DetailFeedActivity::class.java,
            Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        detail.binding.btnKomentar.performClick()
        val intent = shadowOf(detail).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(KomentarActivity::class.java, intent).setup().get()
        waitFor { activity.comments.isNotEmpty() }
        assertEquals(1301L, activity.comments[0].discussionentryid)
        val item = activity.binding.lyKomentar.getChildAt(0)
        val reply = item.findViewById<ViewGroup>(R.id.lyReply)

        item.findViewById<android.view.View>(R.id.iv_kirim_lebih_diskusi_komentar).performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reply.childCount)

        item.findViewById<android.widget.EditText>(R.id.et_komentar_lebih_diskusi_komentar).setText("Bulan Maret")
        item.findViewById<android.view.View>(R.id.iv_kirim_lebih_diskusi_komentar).performClick()
        waitFor { reply.childCount > 0 }
        assertEquals(1, activity.comments[0].totalreply)
        assertEquals("Bulan Maret", (reply.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvContent)).text.toString())

        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertEquals(112, shadowOf(activity).resultCode)
        assertEquals(activity.comments.size, shadowOf(activity).resultIntent.getIntExtra("komentar_count", -1))
        assertTrue(activity.isFinishing)
    }
}
