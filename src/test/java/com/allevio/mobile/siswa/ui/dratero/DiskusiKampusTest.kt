/*
 * Drives the campus discussion forum through Robolectric: signInSiswa sets up the session, and
 * openForum builds DiskusiKampusActivity for campus key 1001 and lays out its newest tab's list.
 * The tests then read rows, menus and counts from that list. One test follows a row into
 * DetailDiskusiKampusActivity, sends two replies, and reopens the forum to see the count rise from
 * 2 to 4. The other sets the siswa.base.url property so loading fails, then checks both tabs'
 * paging limits. StandInBackend.reset after each test keeps the sent replies out of later tests.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diskusi.UniversityDiscussionFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.diskusikampus.DiskusiKampusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Campus discussions: the newest tab lists the campus's discussions from the stand-in backend, with their reply counts. */
@RunWith(RobolectricTestRunner::class)
class DiskusiKampusTest {
    /** The sent replies stay out of the other tests' records. */
    @After
    fun forgetChanges() = StandInBackend.reset()

    @Test
    fun listsCampusDiscussions() {
        // signInSiswa must run before any activity is built, because it starts StandInBackend and
        // sets the session that the forum's requests use.
        signInSiswa()
        val (activity, list) = openForum()
        // findViewHolderForAdapterPosition returns a holder here only because openForum has
        // already measured and laid out the list; without that layout the !! would throw.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Berapa kuota jalur prestasi di Universitas Negeri Bandung?",
            first.findViewById<TextView>(R.id.tvIsiDiskusi).text.toString())
        assertEquals("Budi Santoso", first.findViewById<TextView>(R.id.tvNamaPenanya).text.toString())
        // The first discussion starts with two replies; the loop below adds two more, which gives
        // the "4 komentar" asserted at the end.
        assertEquals("2 komentar", first.findViewById<TextView>(R.id.tvJumlahKomentar).text.toString())
        // Another student's discussion has a more menu (app.kampus.ads.ClickDispatcher 6) whose report opens the report form.
        first.findViewById<android.view.View>(R.id.ivMore).performClick()
        // Robolectric's shadows keep the most recently shown popup and dialog, and the menu item's
        // listener is called directly instead of through a touch.
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemLaporkan))
        assertEquals(true, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing)

        // The row opens its discussion (app.click4.ClickDispatcher 5); two replies sent there count in the forum opened again.
        first.performClick()
        // The row click only records an intent; building DetailDiskusiKampusActivity from
        // nextStartedActivity is what actually opens the detail screen.
        val detail = Robolectric.buildActivity(DetailDiskusiKampusActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waiting for the two loaded replies means each send below starts from a known count.
        waitFor { detail.discussionList.size == 2 }
        for ((i, reply) in listOf("Sekitar 20 persen dari daya tampung.", "Terima kasih infonya.").withIndex()) {
            detail.binding.etKomentar.setText(reply)
            detail.binding.ivKirimKomentar.performClick()
            // Trace: the first reply (i = 0) waits for 3 entries and the second (i = 1) waits for
            // 4. Waiting after each send keeps the two sends from overlapping.
            waitFor { detail.discussionList.size == 3 + i }
        }
        // A fresh forum activity is built because the first one loaded its rows before the replies
        // and would still read "2 komentar".
        val again = openForum().second.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("4 komentar", again.findViewById<TextView>(R.id.tvJumlahKomentar).text.toString())
    }

    /** Offline, each tab tells the failure and stays ready to ask for its first page again. */
    @Test
    fun offlineTabsTellTheFailure() {
        signInSiswa()
        // The property is set after signInSiswa, so that sign-in's backend start is unaffected;
        // only the forum's loads run against the changed base URL.
        System.setProperty("siswa.base.url", "http://127.0.0.1:1")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), DiskusiKampusActivity::class.java)
                .putExtra("university_key", 1001L).putExtra("university_name", "Universitas Negeri Bandung")
            val activity = Robolectric.buildActivity(DiskusiKampusActivity::class.java, intent).setup().get()
            val tabs = activity.supportFragmentManager.fragments.filterIsInstance<UniversityDiscussionFragment>()
            assertEquals(2, tabs.size)
            // isLoading also turns false after a failed load, so this waits until both tabs have
            // finished failing.
            waitFor { tabs.none { it.isLoading } }
            // Both tabs keep previousLimit 0 and currentLimit 20, so a failed first page leaves
            // paging at its start and a retry asks for the first page again.
            assertEquals(listOf(0 to 20, 0 to 20), tabs.map { it.previousLimit to it.currentLimit })
            assertNotNull(toastText(activity))
        } finally {
            // This sits in finally so StandInBackend.start runs even when an assertion above
            // throws.
            StandInBackend.start()
        }
    }

    /** The campus's forum, its newest tab's list laid out. */
    private fun openForum(): Pair<DiskusiKampusActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiskusiKampusActivity::class.java)
            .putExtra("university_key", 1001L).putExtra("university_name", "Universitas Negeri Bandung")
        val activity = Robolectric.buildActivity(DiskusiKampusActivity::class.java, intent).setup().get()
        val newest = activity.supportFragmentManager.fragments
            .filterIsInstance<UniversityDiscussionFragment>().first { !it.isTrending }
        // The first test's assertions read positions 0 and later, so at least two discussions must
        // be loaded before the list is laid out.
        waitFor { newest.discussions!!.size >= 2 }
        val list = newest.binding!!.rvDaftarDiskusi as RecyclerView
        // Laying the list out at 1080 by 4000 pixels gives the RecyclerView room to bind its first
        // rows, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return activity to list
    }
}
