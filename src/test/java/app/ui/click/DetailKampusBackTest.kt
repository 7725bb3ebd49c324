/*
 * Opens the campus detail for a signed-in student with a university id extra, taps its back arrow
 * and checks only that the activity is finishing, not which screen shows next.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The campus detail's back arrow (DetailKampusBackListener kind 0) closes the screen. */
@RunWith(RobolectricTestRunner::class)
class DetailKampusBackTest {
    @Test
    fun backClosesDetail() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The university id goes in the UNIVERSITY_ID extra as a string, not a number.
        val intent = Intent(app, DetailKampusActivity::class.java).putExtra(DetailKampusActivity.UNIVERSITY_ID, "1")
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java, intent).setup().get()
        detail.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(detail.isFinishing)
    }
}
