package com.allevio.mobile.siswa.ui.mivebex

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Minat Pintar: the interest test shows a part's questions in the chosen language and its answers are submitted part by part. */
@RunWith(RobolectricTestRunner::class)
class SolderenTesTest {
    @After
    fun forgetAnswers() = StandInBackend.reset()

    private fun part0(userId: Long): SolderenTesActivity {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", userId).commit()
        val intent = Intent(app, SolderenTesActivity::class.java).putExtra("tesStep", 0).putExtra("TES_BAHASA", "en")
        return Robolectric.buildActivity(SolderenTesActivity::class.java, intent).setup().get()
    }

    @Test
    fun partIsAnsweredAndSubmitted() {
        // With no user id every student's scores match: the first, seeded R 20 .. C 10, load.
        val tes = part0(0L)
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        idleUntil { soal.text.isNotEmpty() && tes.rScore > 0 }
        assertEquals("Fixing a broken bicycle", soal.text.toString())
        assertEquals("Question 1 of 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())

        tes.findViewById<TextView>(R.id.tv_pilihan_2).performClick()
        assertEquals(1, tes.selectedIndex)

        // Next moves to the part's last question; its next submits the part, the last of the test (stepsTesSolderenKey 0).
        val r = tes.rScore
        tes.findViewById<View>(R.id.bNext).performClick()
        assertEquals("Doing experiments in a lab", soal.text.toString())
        assertEquals(r + 1, tes.rScore)
        tes.findViewById<TextView>(R.id.tv_pilihan_1).performClick()
        tes.findViewById<View>(R.id.bNext).performClick()
        val shadow = shadowOf(tes)
        idleUntil { shadow.peekNextStartedActivity() != null }
        assertEquals(MinatSelesaiTesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertEquals("[\"74101\",\"74102\"]", tes.scores.toString())
        assertEquals("[1,0]", tes.answers.toString())
    }

    @Test
    fun identicalPairedScoresRestartTheTest() {
        // A student without a stored result starts at zero; two "no" answers leave R = I, A = S, E = C.
        val tes = part0(20102L)
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        idleUntil { soal.text.isNotEmpty() }
        repeat(2) {
            tes.findViewById<TextView>(R.id.tv_pilihan_1).performClick()
            tes.findViewById<View>(R.id.bNext).performClick()
        }
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title) != null }
        assertEquals("Hasil tidak valid", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(0, tes.tesStep)
        assertNull(shadowOf(tes).nextStartedActivity)
    }
}
