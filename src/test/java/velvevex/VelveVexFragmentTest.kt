/*
 * Follows one major from the search dashboard into its detail page, moves to the third tab and
 * checks the campus list fragment there. The list starts with four campuses and narrows to one
 * after the filter dialog picks DKI Jakarta. A parcelled filter result picking Jawa Barat then
 * brings it to three, and the sort tap starts the sort sheet activity. waitFor sits between each
 * step and the data it waits on.
 */
package velvevex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.activity.result.ActivityResult
import app.callback.TaggedCallback
import filter.KampusFilterState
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

/** A major's Daftar Kampus tab lists its campuses, filters them by the sheet's choices or a filter result and opens the sort sheet. */
@RunWith(RobolectricTestRunner::class)
class VelveVexFragmentTest {
    @Test
    fun listsFiltersAndSortsCampuses() {
        signInSiswa()
        val search = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        // The search must list eight majors before the second one, at index 1, is opened.
        waitFor { search.items.size == 8 }
        BelriNoDashboardActivity.start(search, search.items[1]!!.departmentid, "Search")
        val page = Robolectric.buildActivity(BelriNoDashboardActivity::class.java, shadowOf(search).nextStartedActivity).setup().visible().get()
        // Index 2 is the pager's third page, and the idle runs the page change so its fragment
        // gets added.
        page.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        var fragment: VelveVexFragment? = null
        // The fragment is looked up again on every check, since it may not exist yet when the wait
        // begins; the wait ends once it holds campuses.
        waitFor {
            fragment = page.supportFragmentManager.fragments.firstOrNull { it is VelveVexFragment } as VelveVexFragment?
            fragment?.kampuses?.isNotEmpty() == true
        }
        val list = fragment!!
        assertEquals(4, list.kampuses.size)

        list.binding!!.tvFilter.performClick()
        val boxes = list.filterDialog!!.binding!!.llFilterKampus.children.filterIsInstance<CheckBox>()
        // Only the CheckBox children of the filter layout are options; the one labelled DKI
        // Jakarta is ticked, then Terapkan applies it.
        boxes.first { it.text == "DKI Jakarta" }.performClick()
        list.filterDialog!!.binding!!.btnTerapkan.performClick()
        waitFor { list.kampuses.size == 1 }
        assertEquals("Universitas Negeri Jakarta", list.kampuses[0]!!.name)
        assertEquals(listOf("DKI Jakarta"), list.selectedFilterTexts)

        // A filter screen's result (app.callback.TaggedCallback 2; no screen launches one yet, so a direct run), its
        // KampusFilterState parcelled, narrows the list as the dialog does.
        val provinsis = list.selectedFilter!!.provinsis!!.onEach { it.isSelected = it.nama == "Jawa Barat" }
        // Writing the intent to a Parcel and reading it back from position 0 puts
        // KampusFilterState through its parcelling, as a real result would.
        val parcel = Parcel.obtain()
        Intent().putExtra("REQUEST_CODE", 1).putExtra("filter", KampusFilterState(provinsis)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        TaggedCallback(list, 2).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel)))
        waitFor { list.kampuses.size == 3 }
        assertEquals(listOf("Jawa Barat"), list.selectedFilterTexts)

        list.binding!!.tvSort.performClick()
        // The sort tap starts its activity from the page, so nextStartedActivity is read from the
        // page's shadow.
        val sortIntent = shadowOf(page).nextStartedActivity
        assertEquals(BottomSheetSortKampusActivity::class.java.name, sortIntent.component!!.className)
    }
}
