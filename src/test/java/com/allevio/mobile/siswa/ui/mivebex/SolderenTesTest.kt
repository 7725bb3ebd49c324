package com.allevio.mobile.siswa.ui.mivebex

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Minat Pintar: the interest test shows a part's questions in the chosen language and an answer is picked. */
@RunWith(RobolectricTestRunner::class)
class SolderenTesTest {
    @Test
    fun partIsShownAndAnswered() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val intent = Intent(app, SolderenTesActivity::class.java).putExtra("tesStep", 0).putExtra("TES_BAHASA", "en")
        val tes = Robolectric.buildActivity(SolderenTesActivity::class.java, intent).setup().get()
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        val end = System.currentTimeMillis() + 10000
        while (soal.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Fixing a broken bicycle", soal.text.toString())
        assertEquals("Question 1 of 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())

        tes.findViewById<TextView>(R.id.tv_pilihan_2).performClick()
        assertEquals(1, tes.selectedIndex)
    }
}
