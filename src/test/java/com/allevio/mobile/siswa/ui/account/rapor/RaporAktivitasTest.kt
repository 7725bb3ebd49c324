/*
 * Opens each activity page of the learning report directly, with an Intent carrying the days
 * window: 28 for materials and 7 for practices. Each test waits for the page's first load and
 * checks how many history entries it got.
 */
package com.allevio.mobile.siswa.ui.account.rapor

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The learning report's activity pages: materials studied and practices done, chart and history. */
@RunWith(RobolectricTestRunner::class)
class RaporAktivitasTest {
    @Test
    fun materiDipelajariLoadsHistory() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), MateriDipelajariActivity::class.java).putExtra("days", 28)
        val screen = Robolectric.buildActivity(MateriDipelajariActivity::class.java, intent).setup().get()
        // Waits only until something is loaded, then asserts exactly 2, so a short first load
        // fails the count.
        waitFor { screen.loadedCount > 0 }
        assertEquals(2, screen.loadedCount)
        // The load is expected to have reached its end with these two entries.
        assertEquals(true, screen.loadReachedEnd)
    }

    @Test
    fun latihanDikerjakanLoadsHistory() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), LatihanDikerjakanActivity::class.java).putExtra("days", 7)
        val screen = Robolectric.buildActivity(LatihanDikerjakanActivity::class.java, intent).setup().get()
        waitFor { screen.loadedCount > 0 }
        assertEquals(2, screen.loadedCount)
        // The practice history section is expected to be shown once its two entries are loaded.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llRiwayatLatihan).visibility)
    }
}
