package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velvevex.VelveVexFragment

/** Major detail: a major found in the search opens its page with its name and the student's like. */
@RunWith(RobolectricTestRunner::class)
class BelriNoDashboardTest {
    @Test
    fun opensMajorPage() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { search.items.size == 3 }
        BelriNoDashboardActivity.start(search, search.items[1]!!.departmentid, "Search")
        val intent = shadowOf(search).nextStartedActivity
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, intent).setup().get()
        waitFor { page.binding.tvJurusanName.text.isNotEmpty() }
        assertEquals("Sistem Informasi", page.binding.tvJurusanName.text.toString())
        assertTrue(page.isFavorite)
    }

    /** Paging to Daftar Kampus selects its tab and shows the department's campus list. */
    @Test
    fun tabsSwitchPages() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { search.items.size == 3 }
        BelriNoDashboardActivity.start(search, search.items[1]!!.departmentid, "Search")
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, shadowOf(search).nextStartedActivity).setup().visible().get()
        assertEquals(0, page.binding.tabLayout.selectedTabPosition)
        page.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, page.binding.tabLayout.selectedTabPosition)
        waitFor { page.supportFragmentManager.fragments.any { it is VelveVexFragment && it.view != null } }
    }
}
