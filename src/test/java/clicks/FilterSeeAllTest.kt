/*
 * Opens the campus filter, asks its first filter group (index 0, the provinces) for the see-all
 * screen and reads the SelectedFilters handed to it. It then marks the second item and returns the
 * list as a RESULT_OK result, checking that the filter manager keeps exactly that province and
 * that the apply button counts one choice.
 */
package clicks

import android.app.Activity
import android.content.Intent
import app.filter.SelectedFilters
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The provinces' "see all" (clicks.ClickHandler 20) lists every province; the one chosen there comes back as the choice. */
@RunWith(RobolectricTestRunner::class)
class FilterSeeAllTest {
    @Test
    fun seeAllProvinces() {
        signInSiswa()
        val filter = Robolectric.buildActivity(FilterZenteTecActivity::class.java).setup().get()
        // Waits until every filter group's adapter exists, so group 0 has its items when the
        // see-all screen is opened.
        waitFor { filter.adapters.all { it != null } }
        filter.openFilterScreen(0)
        val started = shadowOf(filter).nextStartedActivityForResult
        assertEquals(FilterSemuaActivity::class.java.name, started.intent.component!!.className)
        @Suppress("DEPRECATION")
        val items = started.intent.getParcelableExtra<SelectedFilters>("filter")!!.items!!.filterNotNull()
        assertEquals(2, items.size)

        items[1].isSelected = true
        // The result is delivered by hand with the same intent the filter started, as the
        // returning screen would.
        shadowOf(filter).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("filter", SelectedFilters(items)))
        assertEquals(items[1].nama, filter.viewModel.filterManager.provinsi.single().nama)
        assertEquals("Terapkan (1)", filter.binding.btnTerapkan.text.toString())
    }
}
