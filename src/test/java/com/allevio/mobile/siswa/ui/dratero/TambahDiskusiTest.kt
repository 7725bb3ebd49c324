/*
 * Tests the ask form for new campus discussions and the news discussion list. openForm and forum
 * each build an activity for campus 1003 with the intent extras the campus page passes. forum also
 * waits until the newest tab holds a given number of discussions. One test follows the path from
 * the campus page, through the forum's add button, into the form and back, and hands the form's
 * result to the forum with receiveResult. The other tests check the verification dialog for an
 * unverified phone and that an empty question keeps the form open. StandInBackend.reset after each
 * test removes the posted discussion.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diskusi.UniversityDiscussionFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.diskusikampus.DiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity
import com.allevio.mobile.siswa.ui.dratero.tambahdiskusi.TambahDiskusiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A new campus discussion is posted and a campus news item's discussions load, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class TambahDiskusiTest {
    /**
     * This field is read when the test class is created, which happens after Robolectric has set
     * up the application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The ask form of a campus's discussions, as the campus page opens it, once signed in. */
    private fun openForm(): TambahDiskusiActivity {
        // Because openForm signs in here, a test that uses it does not need to call signInSiswa
        // itself.
        signInSiswa()
        return Robolectric.buildActivity(TambahDiskusiActivity::class.java, Intent(app, TambahDiskusiActivity::class.java)
            .putExtra("university_key", 1003L).putExtra("university_name", "Politeknik Negeri Bandung").putExtra("reference_key", "UNIV")).setup().get()
    }

    @After
    fun forgetPosts() = StandInBackend.reset()

    /** The newest tab of a campus's forum, its list laid out once it holds [count] discussions. */
    private fun forum(count: Int): UniversityDiscussionFragment {
        val activity = Robolectric.buildActivity(DiskusiKampusActivity::class.java, Intent(app, DiskusiKampusActivity::class.java)
            .putExtra("university_key", 1003L).putExtra("university_name", "Politeknik Negeri Bandung")).setup().get()
        val newest = activity.supportFragmentManager.fragments.filterIsInstance<UniversityDiscussionFragment>().first { !it.isTrending }
        // The wait is for an exact count, so it also rules out extra discussions in the tab.
        waitFor { newest.discussions!!.size == count }
        (newest.binding!!.rvDaftarDiskusi as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return newest
    }

    @Test
    fun postsACampusDiscussionAndListsNewsDiscussions() {
        signInSiswa()
        // Setting both flags to true in progressivePreferences makes the add button open the form,
        // not the verification dialog that the unverified test expects.
        app.getSharedPreferences("progressivePreferences", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("isPhoneVerified", true).putBoolean("isEmailVerified", true).commit()
        // The campus page's "Forum Diskusi" row opens the forum; the verified student's add button (clicks.ClickDispatcher 25)
        // opens the form, and the new discussion is listed on return.
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java,
            Intent(app, DetailKampusActivity::class.java).putExtra(DetailKampusActivity.UNIVERSITY_ID, "1003")).setup().get()
        // The menu rows appear once the campus has loaded, so waiting for the name keeps the
        // "Forum Diskusi" search from finding nothing.
        waitFor { detail.findViewById<TextView>(R.id.tvNamaKampus).text.isNotEmpty() }
        val menu = detail.findViewById<android.widget.LinearLayout>(R.id.llMenuKampus)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Forum Diskusi" }.performClick()
        val forum = Robolectric.buildActivity(DiskusiKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val newest = forum.supportFragmentManager.fragments.filterIsInstance<UniversityDiscussionFragment>().first { !it.isTrending }
        // The add button is clicked only after the tab's first load ends.
        waitFor { !newest.isLoading }
        (newest.binding!!.cvAddDiskusi as android.view.View).performClick()
        // nextStartedActivityForResult is read because the forum expects a result from the form,
        // which the test passes back through receiveResult below.
        val opened = shadowOf(forum).nextStartedActivityForResult
        assertEquals(TambahDiskusiActivity::class.java.name, opened.intent.component!!.className)
        val tambah = Robolectric.buildActivity(TambahDiskusiActivity::class.java, opened.intent).setup().get()
        tambah.binding.etIsiPertanyaan.setText("Ada program magang industri?")
        // The send button (app.clicks2.ClickActionListener 4) posts the campus discussion.
        tambah.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnKirimDiskusi).performClick()
        // isFinishing turns true once the send succeeds and the form closes itself with its
        // result.
        waitFor { tambah.isFinishing }
        // Robolectric does not deliver the form's result on its own. This call delivers it, and
        // the forum must then list the new discussion.
        shadowOf(forum).receiveResult(opened.intent, shadowOf(tambah).resultCode, shadowOf(tambah).resultIntent)
        waitFor { newest.discussions!!.size == 1 }
        val list = (newest.binding!!.rvDaftarDiskusi as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        val row = list.getChildAt(0)
        assertEquals("Ada program magang industri?", row.findViewById<TextView>(R.id.tvIsiDiskusi).text.toString())
        assertEquals("Sari Wulandari", row.findViewById<TextView>(R.id.tvNamaPenanya).text.toString())
        // The new discussion starts with zero replies.
        assertEquals("0 komentar", row.findViewById<TextView>(R.id.tvJumlahKomentar).text.toString())

        // The news key is passed as the string "801". The list must load at least one discussion,
        // and the adapter's count must match the list's size.
        val diskusi = Robolectric.buildActivity(DiskusiBeritaActivity::class.java,
            Intent(app, DiskusiBeritaActivity::class.java).putExtra("berita_key", "801")).setup().get()
        waitFor { diskusi.diskusiList.isNotEmpty() }
        assertEquals(diskusi.diskusiList.size, diskusi.adapter.itemCount)
        assertTrue(diskusi.diskusiList.isNotEmpty())
    }

    /** With the phone unverified the add button asks to verify first: title, message and both buttons show apart, each button with its word. */
    @Test
    fun anUnverifiedPhoneIsAskedToVerify() {
        signInSiswa()
        // The newest tab starts empty, and this test sets no verification flags, so the add button
        // shows the dialog.
        val forum = forum(0)
        (forum.binding!!.cvAddDiskusi as android.view.View).performClick()
        val dialog = forum.alertDialog!!
        val views = listOf(R.id.tvTitle, R.id.tvMessage, R.id.btnNo, R.id.btnYes).map { dialog.findViewById<TextView>(it)!! }
        // Widths stay 0 until the dialog is laid out. Comparing the boxes before then would pass
        // trivially, since empty rects never intersect.
        waitFor { views.all { it.width > 0 } }
        // The message text is not compared here, only where it is placed.
        assertEquals(listOf("Verifikasi Nomor HP!", "Batal", "Ya"), listOf(views[0], views[2], views[3]).map { it.text.toString() })
        // Each view's window position and size form a Rect. The loop below checks every pair: 4
        // views give 6 pairs.
        val boxes = views.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertTrue(!android.graphics.Rect.intersects(boxes[i], boxes[j]))
        // "Ya" opens the phone verification.
        views[3].performClick()
        // The "Ya" click records its intent on the fragment's host activity.
        assertEquals(com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity::class.java.name,
            shadowOf(forum.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val tambah = openForm()
        // Nothing was typed into etIsiPertanyaan before the send.
        tambah.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnKirimDiskusi).performClick()
        // The field is marked with the code's own message and the screen stays open.
        assertEquals("Tidak ada pertanyaan", tambah.binding.etIsiPertanyaan.label!!.text.toString())
        // isFinishing stays false because the form neither sent the question nor closed.
        assertTrue(!tambah.isFinishing)
    }
}
