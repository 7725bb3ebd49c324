/*
 * Runs the scholarship discussion screens under Robolectric against StandInBackend. It opens one
 * scholarship's comments, posts a comment, blocks and reports a comment through its popup menu,
 * then opens that comment's replies and adds one. Loads and posts finish off the test thread, so
 * every check that depends on them goes through waitFor, which keeps draining the main looper
 * until the condition holds. The steps share one discussion activity and must run in this order:
 * the count goes from 2 to 3 only because the earlier send succeeded, and the reply screen is
 * built from the intent the discussion started.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.DiskusiReplyActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.ReplyAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.backend.StandInBackend
import com.allevio.mobile.siswa.dallabex.toastText

/** Beasiswa Pintar discussion: a scholarship's comments load, a comment is posted (made just now) and reported; a comment's replies open and a reply is added (made just now). */
@RunWith(RobolectricTestRunner::class)
class SollatixDiscussionTest {

    /**
     * Polls done() for at most about 10 seconds, sleeping 5 ms and then idling the paused main
     * looper so that posted callbacks such as adapter updates and toasts run on this thread. It
     * returns quietly on timeout, so a stall shows up as the next assertion failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun commentsAndReplies() {
        // The backend, the application context, the stored user id and the credentials are all set
        // before any activity is built.
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // commit() writes synchronously, so user id 20101 is already stored when the activity
        // below is created.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // The scholarship is named by reference id 501 with type "SOLLATIX", and the same id and
        // type are given again as the location, at index 0.
        val open = Intent(app, SollatixDiscussionActivity::class.java).putExtra("title", "Beasiswa Prestasi Nusantara")
            .putExtra("referenceId", 501L).putExtra("referenceType", "SOLLATIX").putExtra("lokasi", "SOLLATIX")
            .putExtra("lokasiId", 501L).putExtra("lokasiIndex", 0)
        // setup() takes the activity through create, start and resume, so the first load is
        // already under way when waitFor starts.
        val discussion = Robolectric.buildActivity(SollatixDiscussionActivity::class.java, open).setup().get()
        // The seeded discussion for reference 501 holds two comments, with ids 1401 and 1402 in
        // that order.
        waitFor { discussion.comments.size == 2 }
        assertEquals(listOf(1401L, 1402L), discussion.comments.map { it.discussionentryid })
        assertEquals("2 komentar", discussion.binding.tvJumlah.text.toString())

        // Send (app.clicks4.ClickDispatcher2 11) posts the typed comment and reloads the discussion.
        discussion.binding.etKomentar.setText("Apakah ada syarat TOEFL?")
        // The click only starts the post; the new comment appears once the reload that follows it
        // has been delivered.
        discussion.binding.ivKirim.performClick()
        waitFor { discussion.comments.size == 3 }
        assertEquals("Apakah ada syarat TOEFL?", discussion.comments.last().content)
        // The new comment is the third row (index 2), and its time reads as relative text because
        // it was made moments ago.
        assertEquals("Baru saja", discussion.binding.comment.getChildAt(2).findViewById<TextView>(R.id.tvWaktuDiskusiKomentar).text.toString())

        // A comment's more icon (app.click3.DiscussionMenuListener): block thanks the user; report asks for a reason and closes.
        discussion.binding.comment.getChildAt(0).findViewById<android.view.View>(R.id.ivMore).performClick()
        // getLatestPopupMenu returns the menu opened by the ivMore click above. Items are chosen
        // by calling its listener directly, which is why both choices below act on the same menu
        // object.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemBlokir))
        assertEquals("Terimakasih, kami sudah menerima laporan Anda dan akan kami proses", toastText(discussion))
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemLaporkan))
        val report = ShadowAlertDialog.getLatestAlertDialog()
        report.findViewById<android.view.View>(R.id.rbSpam).performClick()
        report.findViewById<android.view.View>(R.id.btnYes).performClick()
        // Choosing spam and confirming closes the report dialog.
        assertFalse(report.isShowing)

        // The first comment's reply count (app.click3.DiscussionClickHandler 0) opens its replies.
        discussion.binding.comment.getChildAt(0).findViewById<android.view.View>(R.id.tvJmlKomentar).performClick()
        // nextStartedActivity pops the intent started by the reply-count click, so the reply
        // screen receives whatever extras that click put for comment 1401.
        val reply = Robolectric.buildActivity(DiskusiReplyActivity::class.java, shadowOf(discussion).nextStartedActivity).setup().get()
        val title = reply.findViewById<TextView>(R.id.tvToolbarTitle)
        val rv = reply.findViewById<RecyclerView>(R.id.rvReply)
        assertEquals("Komentar (1)", title.text.toString())
        // The comment starts with one reply, and the title carries that count in brackets.
        assertEquals(1, rv.adapter!!.itemCount)

        // Send (app.clicks4.ClickHandler 10) with the reply empty: it says so and sends nothing.
        val send = reply.binding.secondView as android.view.View
        send.performClick()
        // The toast is posted through the looper, so idling is needed before it can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Reply tidak boleh kosong", toastText(reply))
        (reply.binding.firstView as android.widget.EditText).setText("Terima kasih infonya")
        send.performClick()
        // Sending adds the reply to the list; the title count then moves from 1 to 2.
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals("Komentar (2)", title.text.toString())
        // measure(0, 0) uses unspecified specs, and the explicit layout creates view holders so
        // that position 1 can be read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // In the reply list the relative time is lower-case "baru saja", whereas the comment list
        // shows "Baru saja".
        assertEquals("baru saja", (rv.findViewHolderForAdapterPosition(1) as ReplyAdapter.ReplyViewHolder).binding.eighthView.text.toString())
    }
}
