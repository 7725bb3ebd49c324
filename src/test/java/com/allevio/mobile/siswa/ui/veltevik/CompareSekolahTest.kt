package com.allevio.mobile.siswa.ui.veltevik

import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Compare schools: the dashboard opens it on the pick page; a picked school's data loads into slot 1. */
@RunWith(RobolectricTestRunner::class)
class CompareSekolahTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun pickedSchoolLoadsIntoItsSlot() {
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.layoutBandingSekolahTitle).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(WelriRaActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(WelriRaActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // What the search screen's pick hands back (its result handler is a dispatcher).
        activity.presenter.onSchoolPicked(1, "SMA Negeri 1 Bandung", 501L)
        assertTrue(idleUntil { activity.firstSchool != null })
        assertEquals("SMA Negeri 1 Bandung", activity.findViewById<TextView>(R.id.tvNamaKamSekPilihanBanding1).text.toString())
    }
}
