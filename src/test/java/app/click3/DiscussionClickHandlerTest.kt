/*
 * Builds the full filter list from two choices, Jakarta already selected and Bandung not. A tap on
 * Bandung's row must select it and add it after Jakarta in the selected list.
 */
package app.click3

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A row tap in the full filter list (the last branch) selects that choice and adds its chip. */
@RunWith(RobolectricTestRunner::class)
class DiscussionClickHandlerTest {
    @Test
    fun rowTapSelectsFilter() {
        // The third argument marks Jakarta as already selected, so it is expected to stay first in
        // selectedFilters.
        val list = listOf(CustomFilter("Jakarta", "1", true), CustomFilter("Bandung", "2"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterSemuaActivity::class.java)
            .putExtra("filter", SelectedFilters(list))
        val activity = Robolectric.buildActivity(FilterSemuaActivity::class.java, intent).setup().get()
        val rvFilter = activity.findViewById<RecyclerView>(R.id.rvFilter)
        // A RecyclerView binds no view holders until it is measured and laid out, so this is
        // needed before the lookup below.
        rvFilter.measure(0, 0); rvFilter.layout(0, 0, 1080, 1920)
        // Position 1 is Bandung.
        rvFilter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(activity.filters!![1].isSelected)
        assertEquals(listOf("Jakarta", "Bandung"), activity.selectedFilters!!.map { it.nama })
    }
}
