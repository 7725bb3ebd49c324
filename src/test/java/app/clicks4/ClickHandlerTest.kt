/*
 * Signs in, builds the dashboard and waits for its home section fragment to have a view. The
 * section sits inside another fragment, so the search flattens the child fragments of every
 * top-level fragment. Clicking the section's show-all link must start the subject list activity.
 */
package app.clicks4

import android.view.View
import app.home.MelraBexFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home: the Belajar Pintar section's show-all (kind 21) opens the list of subjects. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    @Test
    fun belajarShowAllOpensSubjects() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var section: MelraBexFragment? = null
        assertTrue(idleUntil {
            // The lambda stores the match in section as a side effect, so the fragment with a view
            // is at hand once the poll ends.
            section = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MelraBexFragment>().firstOrNull { it.view != null }
            section != null
        })
        section!!.requireView().findViewById<View>(R.id.tvShowAll).performClick()
        // nextStartedActivity consumes the recorded intent, so each start can be read only once.
        assertEquals(ListMataPelajaranActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
