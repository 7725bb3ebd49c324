/*
 * Each test signs in first, then starts the chart activity with an intent carrying the school id
 * and level extras. It polls until the backend's answer has filled the row container, then reads
 * the first row's text.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.grafik.SekolahUNGrafikActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The national exam chart (opened from the UN menu with the school and level) lists the yearly averages. */
@RunWith(RobolectricTestRunner::class)
class SekolahUNGrafikTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun showsTheYearlyAverages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahUNGrafikActivity::class.java)
            .putExtra("SEKOLAH_ID", 501L).putExtra("SEKOLAH_JENJANG", "SMA")
        val activity = Robolectric.buildActivity(SekolahUNGrafikActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.llNilaiUn)
        // The rows arrive asynchronously, so `idleUntil` polls for up to 5 s. Any child count
        // other than exactly three, including more, fails the wait.
        assertTrue(idleUntil { rows.childCount == 3 })
        // Only the first child is checked; its average is shown with two decimal places.
        assertEquals("2019 Matematika: 78.50", (rows.getChildAt(0) as TextView).text.toString())
    }
}
