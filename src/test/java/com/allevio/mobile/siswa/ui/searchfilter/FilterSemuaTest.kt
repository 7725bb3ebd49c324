/*
 * Robolectric test of FilterSemuaActivity. It hands the activity a SelectedFilters of three
 * CustomFilters, one of them preselected. It lays out the full list and the chip row by hand, taps
 * the single chip off, applies, and reads back the result Intent the activity set.
 */
package com.allevio.mobile.siswa.ui.searchfilter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full filter list shows every choice; a chosen chip tapped off and applied comes back cleared. */
@RunWith(RobolectricTestRunner::class)
class FilterSemuaTest {
    @Test
    fun chipOffThenApply() {
        // Only the first filter is given a third argument of true, so it is the one chip expected
        // at position 0 of rvSelected.
        val list = listOf(CustomFilter("Jakarta", "1", true), CustomFilter("Bandung", "2"), CustomFilter("Surabaya", "3"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterSemuaActivity::class.java)
            .putExtra("filter", SelectedFilters(list))
        val activity = Robolectric.buildActivity(FilterSemuaActivity::class.java, intent).setup().get()
        val rvFilter = activity.findViewById<RecyclerView>(R.id.rvFilter)
        // Measuring and laying out the lists creates their view holders;
        // findViewHolderForAdapterPosition below returns null without them.
        rvFilter.measure(0, 0); rvFilter.layout(0, 0, 1080, 1920)
        assertEquals(3, rvFilter.adapter!!.itemCount)
        val chips = activity.findViewById<RecyclerView>(R.id.rvSelected)
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.btnTerapkan).performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        val items = result.getParcelableExtra<SelectedFilters>("filter")!!.items!!
        assertEquals(3, items.size)
        // All three items come back, so tapping a chip off deselects its filter instead of
        // removing it from the list.
        assertFalse(items.any { it!!.isSelected })
    }
}
