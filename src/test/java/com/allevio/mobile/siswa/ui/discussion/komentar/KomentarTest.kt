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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.allevio.mobile.siswa.dallabex.toastText
import standin.backend.StandInBackend

/** Komunitas comments: a Berita Kampus post's comments load, opened from its comment button, as many as its count says; an empty reply is not sent, a typed one is added under its comment (its box opens with "Balas") and counted, its replies shown and hidden from their label; a comment is reported; a new comment counts on the post; back hands the comment count to the caller. */
@RunWith(RobolectricTestRunner::class)
class KomentarTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun resetBackend() = StandInBackend.reset()

    private fun top(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    @Test
    fun commentsLoadAndTakeAReply() {
        com.allevio.mobile.siswa.ui.dratero.signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        // Info Pintar's Berita Kampus post: its comment button (app.clicks4.ViewClickDispatcher 20) opens the comments its count counts.
        val feed = com.google.gson.Gson().fromJson("""{"id": 30502, "tipe": "berita-univ", "title": "Pendaftaran Beasiswa Dibuka"}""", Feed::class.java)
        fun openPost() = Robolectric.buildActivity(DetailFeedActivity::class.java,
            Intent(app, DetailFeedActivity::class.java).putExtra("feed", feed)).setup().get()
        val detail = openPost()
        waitFor { detail.binding.tvKomentarCount.text.toString() == "1" }
        assertEquals("1", detail.binding.tvKomentarCount.text.toString())
        detail.binding.btnKomentar.performClick()
        val intent = shadowOf(detail).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(KomentarActivity::class.java, intent).setup().get()
        waitFor { activity.comments.isNotEmpty() }
        assertEquals(listOf(1302L), activity.comments.map { it.discussionentryid })
        val item = activity.binding.lyKomentar.getChildAt(0)
        // The commenter's name shows above the comment, apart from it.
        val nama = item.findViewById<android.widget.TextView>(R.id.tvNamaDiskusiKomentar)
        val isi = item.findViewById<android.widget.TextView>(R.id.tvIsiDiskusiKomentar)
        waitFor { isi.width > 0 }
        assertTrue(nama.width > 0 && top(nama) + nama.height <= top(isi))
        val reply = item.findViewById<ViewGroup>(R.id.lyReply)
        // "Balas" (app.dispatch.ClickDispatcher 5) shows the comment's reply box in place of the comment bar; "Batal" (below) swaps back.
        val balas = item.findViewById<android.widget.TextView>(R.id.tvBalasDiskusiKomentar)
        val box = item.findViewById<android.view.View>(R.id.ll_komentar_lebih_diskusi_komentar)
        assertEquals(listOf("Balas", false, true), listOf(balas.text.toString(), box.isShown, activity.binding.commentLinear.isShown))
        balas.performClick()
        assertEquals(listOf("Batal", true, false), listOf(balas.text.toString(), box.isShown, activity.binding.commentLinear.isShown))

        item.findViewById<android.view.View>(R.id.iv_kirim_lebih_diskusi_komentar).performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reply.childCount)

        item.findViewById<android.widget.EditText>(R.id.et_komentar_lebih_diskusi_komentar).setText("Bulan Maret")
        item.findViewById<android.view.View>(R.id.iv_kirim_lebih_diskusi_komentar).performClick()
        waitFor { reply.childCount > 0 }
        assertEquals(1, activity.comments[0].totalreply)
        assertEquals("Bulan Maret", (reply.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvContent)).text.toString())
        // A second reply: the row's count follows the sends; the label they turn to "Sembunyikan" (app.click2.MultiActionClickListener 2) hides them.
        item.findViewById<android.widget.EditText>(R.id.et_komentar_lebih_diskusi_komentar).setText("Tanggal 1")
        item.findViewById<android.view.View>(R.id.iv_kirim_lebih_diskusi_komentar).performClick()
        waitFor { reply.childCount == 2 }
        val label = item.findViewById<android.widget.TextView>(R.id.tvVoteDiskusiKomentar)
        assertEquals(listOf("2", "Sembunyikan"), listOf(item.findViewById<android.widget.TextView>(R.id.tvJmlKomentar).text.toString(), label.text.toString()))
        label.performClick()
        assertEquals(listOf("Lihat 2 balasan", false), listOf(label.text.toString(), reply.isShown))
        balas.performClick()
        assertEquals(listOf("Balas", false, true), listOf(balas.text.toString(), box.isShown, activity.binding.commentLinear.isShown))

        // Its more icon's Laporkan (komentar.CommentMenuListener): the report's send (app.ui.clicks.ActionClickListener 3) waits for a reason, then thanks.
        item.findViewById<android.view.View>(R.id.ivMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemLaporkan))
        val report = ShadowAlertDialog.getLatestAlertDialog()
        report.findViewById<android.view.View>(R.id.btnYes).performClick()
        assertTrue(report.isShowing)
        report.findViewById<android.view.View>(R.id.rbOther).performClick()
        report.findViewById<android.view.View>(R.id.btnYes).performClick()
        assertEquals(listOf(false, "Terimakasih, kami sudah menerima laporan Anda dan akan kami proses"), listOf(report.isShowing, toastText(activity)))

        // The back, send and (first comment's) more icons show an image.
        for (id in intArrayOf(R.id.ivBack, R.id.ivKirim, R.id.ivMore)) assertTrue(activity.findViewById<android.widget.ImageView>(id).drawable != null)
        // A new comment joins the page and the post's count, which the reopened post reads.
        activity.binding.etKomentar.setText("Apakah ada tes wawancara?")
        activity.findViewById<android.view.View>(R.id.ivKirim).performClick()
        waitFor { activity.comments.size == 2 }
        // The reloaded page holds the comment's replies under "Lihat 2 balasan", which shows them.
        val row = (0 until activity.binding.lyKomentar.childCount).map { activity.binding.lyKomentar.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tvIsiDiskusiKomentar).text.toString() == "Kapan pengumumannya?" }
        val replies = row.findViewById<ViewGroup>(R.id.lyReply)
        waitFor { replies.childCount == 2 }
        val toggle = row.findViewById<android.widget.TextView>(R.id.tvVoteDiskusiKomentar)
        assertEquals(listOf("Lihat 2 balasan", false), listOf(toggle.text.toString(), replies.isShown))
        toggle.performClick()
        assertEquals(listOf("Sembunyikan", true, "Tanggal 1"), listOf(toggle.text.toString(), replies.isShown,
            replies.getChildAt(1).findViewById<android.widget.TextView>(R.id.tvContent).text.toString()))
        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertEquals(112, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("komentar_count", -1))
        assertTrue(activity.isFinishing)
        val reopened = openPost()
        waitFor { reopened.binding.tvKomentarCount.text.toString() == "2" }
        assertEquals("2", reopened.binding.tvKomentarCount.text.toString())
    }
}
