package app.clicks4

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab's verification row (kind 0) opens the profile steps in their verification mode. */
@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {
    @Test
    fun verificationRowOpensTheProfileSteps() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.lyVerifikasi) != null })
        dashboard.findViewById<View>(R.id.lyVerifikasi).performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == ProgressiveActivity::class.java.name })
        assertEquals(3, next!!.getIntExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 0))
    }
}
