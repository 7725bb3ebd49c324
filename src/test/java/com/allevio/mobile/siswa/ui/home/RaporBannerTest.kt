package com.allevio.mobile.siswa.ui.home

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's rapor banner shows and opens the student's report. */
@RunWith(RobolectricTestRunner::class)
class RaporBannerTest {
    @Test
    fun bannerOpensRapor() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is HomeFragment })
        // The banner has its label and a height, so it can be seen and tapped.
        val banner = dashboard.findViewById<android.view.ViewGroup>(R.id.flBannerRapor)
        assertTrue(idleUntil { banner.height > 0 })
        assertEquals("Rapor", (banner.getChildAt(0) as android.widget.TextView).text.toString())
        banner.performClick()
        assertEquals(RaporActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
