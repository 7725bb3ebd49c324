/*
 * One Robolectric test: after signInSiswa, the dashboard's header calendar icon ivKalender is
 * tapped. The test waits until flDashboard holds a HomeKalenderFragment, then taps tvShowAll and
 * expects KalenderActivity to be the next started activity.
 */
package app.home

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home header's calendar: it shows the calendar section, whose "Lihat semua" opens the calendar. */
@RunWith(RobolectricTestRunner::class)
class HomeTopFragmentTest {

    @Test
    fun calendarIconLeadsToCalendar() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // ivKalender is not guaranteed to be in the hierarchy when setup() returns, so the lookup
        // is retried.
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivKalender) != null })
        dashboard.findViewById<View>(R.id.ivKalender).performClick()
        // The fragment swap is waited for, so tvShowAll is looked up only after the calendar
        // section is shown.
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is HomeKalenderFragment })
        // findViewById returns the first tvShowAll in the dashboard's hierarchy.
        dashboard.findViewById<View>(R.id.tvShowAll).performClick()
        assertEquals(KalenderActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
