/*
 * Drives the major dashboard activity under Robolectric for major id 4001 and checks what its Info
 * Umum fragment renders. Each test signs in and builds the activity with the id as an extra. It
 * then polls with idleUntil, because the fragment's data arrives asynchronously and the main
 * looper must be drained before the views are filled. The first test reads the first skill row,
 * the name and the reasons, then clicks share and inspects the chooser. The second opens the Mata
 * Kuliah tab, recreates the activity and checks that both fragments come back with the same major.
 */
package app.clicks2

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import matakuliah.MataKuliahFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A major's Info Umum tab (the page's tab 0) lists its knowledge and skills, numbered from 1, its name and the reasons to take it; the page shares the major's link; a rotation restores the tab. */
@RunWith(RobolectricTestRunner::class)
class InfoUmumPresenterTest {
    @Test
    fun infoUmumListsSkills() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, Intent(app, BelriNoDashboardActivity::class.java)
            .putExtra(BelriNoDashboardActivity.JURUSAN_ID, "4001")).setup().get()
        assertTrue(idleUntil { page.supportFragmentManager.fragments.any { it is InfoUmumFragment && it.view != null } })
        val tab = page.supportFragmentManager.fragments.filterIsInstance<InfoUmumFragment>().first()
        val skills = tab.requireView().findViewById<RecyclerView>(R.id.rvInfoUmumSkill)
        // Three skill rows are expected. The elvis turns a not-yet-set adapter into 0, so the poll
        // keeps waiting instead of throwing.
        assertTrue(idleUntil { (skills.adapter?.itemCount ?: 0) == 3 })
        // Robolectric does not lay out this list by itself. Measuring it and laying it out into a
        // 1080 by 1000 box is what binds the view holders; without it the lookup below returns
        // null and the !! throws.
        skills.measure(0, 0); skills.layout(0, 0, 1080, 1000)
        val first = skills.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 shows "1.", so a row's number is its adapter position plus one.
        assertEquals("1.", first.findViewById<TextView>(R.id.alasanNomor).text.toString())
        assertEquals("Pemrograman komputer", first.findViewById<TextView>(R.id.alasanIsi).text.toString())
        // The reasons and the department name load apart from the skills, so a second poll is
        // needed before they are read.
        assertTrue(idleUntil { tab.alasanList.size == 2 && tab.departmentName != null })
        assertEquals("Teknik Informatika", tab.requireView().findViewById<TextView>(R.id.tvInfoUmumJurusan).text.toString())
        assertEquals(2, tab.requireView().findViewById<RecyclerView>(R.id.rvInfoUmumAlasan).adapter!!.itemCount)

        // Share (app.kampus.ads.ClickRouter 2) sends the major's link.
        page.binding.ivShare.performClick()
        // The share click starts a chooser, and the actual share intent sits inside it under
        // EXTRA_INTENT.
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the tail of the link is checked, so the host part of the link can change without
        // failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("LIHAT_JURUSAN=4001"))
    }

    @Test
    fun infoUmumRestoredAfterRecreate() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, Intent(app, BelriNoDashboardActivity::class.java)
            .putExtra(BelriNoDashboardActivity.JURUSAN_ID, "4001")).setup()
        // Waits until the fragment has all three parts loaded, so the state saved on recreate
        // holds complete data.
        assertTrue(idleUntil {
            controller.get().supportFragmentManager.fragments.filterIsInstance<InfoUmumFragment>().any {
                it.alasanList.size == 2 && it.departmentName != null && it.view?.findViewById<RecyclerView>(R.id.rvInfoUmumSkill)?.adapter?.itemCount == 3
            }
        })
        // The Mata Kuliah tab is opened too; a rotation restores both tabs, each with its major.
        controller.get().binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { controller.get().supportFragmentManager.fragments.any { it is MataKuliahFragment && it.view != null } })
        // recreate saves state, destroys the activity and builds it again; the fragments are
        // restored by the fragment manager, not added by the test.
        val page = controller.recreate().get()
        // single also fails if the restore left two Mata Kuliah fragments.
        assertEquals("4001", page.supportFragmentManager.fragments.filterIsInstance<MataKuliahFragment>().single().jurusanId)
        assertTrue(idleUntil { page.supportFragmentManager.fragments.filterIsInstance<InfoUmumFragment>().any { it.departmentName != null } })
        // single again fails if the recreated page holds more than one Info Umum fragment.
        val tab = page.supportFragmentManager.fragments.filterIsInstance<InfoUmumFragment>().single()
        assertEquals("Teknik Informatika", tab.requireView().findViewById<TextView>(R.id.tvInfoUmumJurusan).text.toString())
        assertTrue(idleUntil { tab.alasanList.size == 2 })
    }
}
