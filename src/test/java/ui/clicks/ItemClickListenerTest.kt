/*
 * Opens the question filter screen with one subject already chosen and checks that its reset
 * button empties the selection and disables itself.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.PertanyaanFilterManager
import com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan.FilterPertanyaanActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The question filter's reset (kind 1) clears the chosen options. */
@RunWith(RobolectricTestRunner::class)
class ItemClickListenerTest {
    @Test
    fun resetClearsTheFilter() {
        signIn()
        // One selected Matematika subject is passed under the FilterPertanyaan extra, so reset has
        // something to clear.
        val chosen = PertanyaanFilterManager().apply { mapels.add(CustomFilter("Matematika", "Matematika", true)) }
        val filter = Robolectric.buildActivity(FilterPertanyaanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FilterPertanyaanActivity::class.java).putExtra("FilterPertanyaan", chosen)).setup().get()
        val reset = filter.findViewById<View>(R.id.btnReset)
        reset.performClick()
        // The count drops from the one passed-in pick to 0, and the reset button is no longer
        // enabled.
        assertEquals(0, filter.selectedFilter.count)
        assertFalse(reset.isEnabled)
    }
}
