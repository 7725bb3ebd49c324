package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diskusi.UniversityDiscussionFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.diskusikampus.DiskusiKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Campus discussions: the newest tab lists the campus's discussions from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DiskusiKampusTest {
    @Test
    fun listsCampusDiscussions() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiskusiKampusActivity::class.java)
            .putExtra("university_key", 1001L).putExtra("university_name", "Universitas Negeri Bandung")
        val activity = Robolectric.buildActivity(DiskusiKampusActivity::class.java, intent).setup().get()
        val newest = activity.supportFragmentManager.fragments
            .filterIsInstance<UniversityDiscussionFragment>().first { !it.isTrending }
        waitFor { newest.discussions!!.size >= 2 }
        val list = newest.binding!!.rvDaftarDiskusi as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Berapa kuota jalur prestasi di Universitas Negeri Bandung?",
            first.findViewById<TextView>(R.id.tvIsiDiskusi).text.toString())
        assertEquals("Rina Ayu", first.findViewById<TextView>(R.id.tvNamaPenanya).text.toString())
        // Another student's discussion has a more menu (app.kampus.ads.ClickDispatcher 6) whose report opens the report form.
        first.findViewById<android.view.View>(R.id.ivMore).performClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.itemLaporkan))
        assertEquals(true, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
