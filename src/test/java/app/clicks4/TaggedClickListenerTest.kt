/*
 * Signs in, builds the dashboard, opens the account tab through the profile icon and clicks the
 * certificates row. Each view is polled for because the tabs fill in after setup. The final poll
 * checks that the certificate list was started.
 */
package app.clicks4

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab's certificates row (kind 0) opens the certificate list. */
@RunWith(RobolectricTestRunner::class)
class TaggedClickListenerTest {
    @Test
    fun certificateRowOpensTheList() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        // The certificates row exists only after the account tab is shown, so it is polled for
        // after the profile click.
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.llSertifikat) != null })
        dashboard.findViewById<View>(R.id.llSertifikat).performClick()
        var next: Intent? = null
        // Each pass takes the next recorded start, so any earlier starts of other screens are
        // skipped until the certificate list turns up.
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == SertifikatActivity::class.java.name })
    }
}
