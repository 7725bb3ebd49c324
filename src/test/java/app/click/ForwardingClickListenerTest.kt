package app.click

import android.view.View
import app.home.RuangPintarFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** app.click.ForwardingClickListener 24: the home's Ruang Pintar "Lihat semua" opens the Ruang Pintar screen. */
@RunWith(RobolectricTestRunner::class)
class ForwardingClickListenerTest {

    @Test
    fun ruangPintarShowAllOpensRuangPintar() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var section: RuangPintarFragment? = null
        assertTrue(idleUntil {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment
            section = home?.childFragmentManager?.findFragmentById(R.id.flRuangPintar) as? RuangPintarFragment
            section?.view != null
        })
        section!!.requireView().findViewById<View>(R.id.tvShowAll).performClick()
        assertEquals(ObriFenActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
