package com.allevio.mobile.siswa.ui.dratero

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.apart
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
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
import standin.backend.StandInBackend

/** A campus discussion opens with its text and its replies from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DetailDiskusiKampusTest {
    /** The sent reply stays out of the other tests' records. */
    @After
    fun forgetChanges() = StandInBackend.reset()

    @Test
    fun discussionAndRepliesLoad() {
        val activity = open()
        assertEquals("Apakah jalur mandiri di kampus ini dibuka dua gelombang?", activity.binding.tvIsiDiskusi.text.toString())
        assertEquals("Budi Santoso", activity.binding.tvNamaPenanya.text.toString())
        assertEquals("Ya, ada dua gelombang.", activity.discussionList.single()!!.content)
        // The replies show in the list (its layout manager) and the header counts them.
        val list = activity.binding.rvDaftarDetailDiskusi
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("Sari Wulandari Ya, ada dua gelombang.",
            list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvNamaPenanya).text.toString())
        assertEquals("1 komentar", activity.binding.tvJumlahKomentar.text.toString())
    }

    /** Send (handlers.ActivityClickListener 29), votes (kinds 7 and 10) and the more menu (app.listeners4 0). */
    @Test
    fun sendCommentVoteAndReport() {
        val activity = open()
        activity.binding.etKomentar.setText("Gelombang kedua dibuka bulan Juni.")
        activity.binding.ivKirimKomentar.performClick()
        waitFor { activity.discussionList.size == 2 }
        assertEquals("Gelombang kedua dibuka bulan Juni.", activity.discussionList[1]!!.content)
        assertEquals("", activity.binding.etKomentar.text.toString())

        val votes = activity.binding.tvJumlahVote.text.toString().toInt()
        activity.binding.ivUpvote.performClick()
        assertEquals(votes + 1, activity.binding.tvJumlahVote.text.toString().toInt())
        activity.binding.ivDownvote.performClick()
        assertEquals(votes - 1, activity.binding.tvJumlahVote.text.toString().toInt())
        assertEquals("on", activity.binding.ivDownvote.tag)
        // A second tap withdraws the vote.
        activity.binding.ivDownvote.performClick()
        assertEquals(votes, activity.binding.tvJumlahVote.text.toString().toInt())
        assertEquals("off", activity.binding.ivDownvote.tag)

        activity.binding.ivMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemBlokir))
        val thanks = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(thanks.isShowing)
        // The thanks shows its message above its Oke; the report its title, four worded reasons, Batal and Laporkan, each apart.
        assertEquals("Oke", thanks.findViewById<android.widget.TextView>(R.id.btnInfo).text.toString())
        assertTrue(apart(thanks.findViewById(R.id.tvMessage), thanks.findViewById(R.id.btnInfo)))
        // The report's yes with a reason checked (app.gardevan.quiz.ClickHandler 2) closes it for the thanks dialog.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemLaporkan))
        val report = ShadowAlertDialog.getLatestAlertDialog()
        val parts = listOf(R.id.tvTitle, R.id.rbSpam, R.id.rbAccount, R.id.rbContent, R.id.rbOther, R.id.btnNo, R.id.btnYes).map { report.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf("Laporkan", "Spam", "Akun", "Konten", "Lainnya", "Batal", "Laporkan"), parts.map { it.text.toString() })
        assertTrue(apart(*parts.toTypedArray()))
        report.findViewById<android.view.View>(R.id.rbSpam).performClick()
        report.findViewById<android.view.View>(R.id.btnYes).performClick()
        assertTrue(!report.isShowing && ShadowAlertDialog.getLatestAlertDialog() !== report)
    }

    private fun open(): DetailDiskusiKampusActivity {
        signInSiswa()
        // The extras a campus discussion row's open tap puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailDiskusiKampusActivity::class.java)
            .putExtra("discussion_key", 7001L).putExtra("discussion_reference_id", 1001L)
            .putExtra("discussion_reference_type", "UNIVERSITY").putExtra("university_key", "1001")
        val activity = Robolectric.buildActivity(DetailDiskusiKampusActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvIsiDiskusi.text.isNotEmpty() && activity.discussionList.isNotEmpty() }
        return activity
    }
}
