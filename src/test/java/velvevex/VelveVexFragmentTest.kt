package velvevex

import android.os.Looper
import android.widget.CheckBox
import androidx.core.view.children
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A major's Daftar Kampus tab lists its campuses, filters them by the sheet's choices and opens the sort sheet. */
@RunWith(RobolectricTestRunner::class)
class VelveVexFragmentTest {
    @Test
    fun listsFiltersAndSortsCampuses() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { search.items.size == 3 }
        BelriNoDashboardActivity.start(search, search.items[1]!!.departmentid, "Search")
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, shadowOf(search).nextStartedActivity).setup().visible().get()
        page.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        var fragment: VelveVexFragment? = null
        waitFor {
            fragment = page.supportFragmentManager.fragments.firstOrNull { it is VelveVexFragment } as VelveVexFragment?
            fragment?.kampuses?.isNotEmpty() == true
        }
        val list = fragment!!
        assertEquals(4, list.kampuses.size)

        list.binding!!.tvFilter.performClick()
        val boxes = list.filterDialog!!.binding!!.llFilterKampus.children.filterIsInstance<CheckBox>()
        boxes.first { it.text == "DKI Jakarta" }.performClick()
        list.filterDialog!!.binding!!.btnTerapkan.performClick()
        waitFor { list.kampuses.size == 1 }
        assertEquals("Universitas Negeri Jakarta", list.kampuses[0]!!.name)
        assertEquals(listOf("DKI Jakarta"), list.selectedFilterTexts)

        list.binding!!.tvSort.performClick()
        val sortIntent = shadowOf(page).nextStartedActivity
        assertEquals(BottomSheetSortKampusActivity::class.java.name, sortIntent.component!!.className)
    }
}
