package com.allevio.mobile.siswa.ui.discussion.komentar

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.api.ApiSessionImpl
import app.binding.CommentItemBinding
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Komunitas comments: a news item's comments load; an empty reply is not sent, a typed one is added under its comment; back hands the comment count to the caller. */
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
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val intent = Intent(app, KomentarActivity::class.java).putExtra("id", 801L)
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
