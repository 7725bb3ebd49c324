package app.clicks4

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab's settings row (kind 0) opens the settings. */
@RunWith(RobolectricTestRunner::class)
class ClickRouterTest {
    @Test
    fun settingsRowOpensTheSettings() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.llPengaturan) != null })
        dashboard.findViewById<View>(R.id.llPengaturan).performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == PengaturanActivity::class.java.name })
    }
}
