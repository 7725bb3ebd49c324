/*
 * Walks from the dashboard's account tab through the settings row to the features screen, building
 * each screen from the intent the previous one started. On the features screen it checks the
 * toolbar: the back arrow has an image and is shown, the close control is gone, and tapping back
 * finishes the screen.
 */
package clicks

import android.view.View
import android.widget.ImageView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** clicks.IndexedClickListener 2: the feature settings (account tab, settings, features) close by their back arrow, which shows. */
@RunWith(RobolectricTestRunner::class)
class IndexedClickListenerTest {

    @Test
    fun featureSettingsBackCloses() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the account item swaps its page in asynchronously. idleUntil returns whether
        // llPengaturan appeared, so the assertion fails cleanly instead of the click below
        // throwing on null.
        dashboard.findViewById<BottomNavigationView>(R.id.bnveDashboard).selectedItemId = R.id.itemAkun
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.llPengaturan) != null })
        // The settings row (app.clicks4.ClickRouter 0) opens the settings.
        dashboard.findViewById<View>(R.id.llPengaturan).performClick()
        val toSettings = shadowOf(dashboard).nextStartedActivity
        assertEquals(PengaturanActivity::class.java.name, toSettings.component!!.className)
        // Built from the captured intent, the settings screen receives whatever extras the row put
        // on it.
        val settings = Robolectric.buildActivity(PengaturanActivity::class.java, toSettings).setup().get()
        settings.findViewById<View>(R.id.llFitur).performClick()
        val open = shadowOf(settings).nextStartedActivity
        assertEquals(FiturActivity::class.java.name, open.component!!.className)
        val fitur = Robolectric.buildActivity(FiturActivity::class.java, open).setup().get()
        // toolbar_main: the back arrow shows its image, the close control waits until a screen asks for it.
        assertTrue(fitur.findViewById<ImageView>(R.id.ivBack).let { it.drawable != null && it.isShown })
        assertEquals(View.GONE, fitur.findViewById<View>(R.id.ivClose).visibility)
        fitur.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(fitur.isFinishing)
    }
}
