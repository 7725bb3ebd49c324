/*
 * Drives the Kursus mini quiz under Robolectric from the dashboard button through the
 * instructions, the questions, the finished screen and the result, checking each screen's intent
 * and loaded state. Before the first activity is built, the test starts StandInBackend, gives
 * ServiceLocator the app context, stores a user id in userPreferences and sets API credentials.
 * Each step takes the intent the previous activity started from its shadow and builds the next
 * activity from it. waitFor polls the main looper until the expected state appears, and infoText
 * reads the message the quiz shows by searching the view tree.
 */
package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.hasil.MiniquizHasilActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.petunjuk.MiniquizPetunjukActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.selesai.MiniquizSelesaiActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.MiniquizTesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Kursus mini quiz: instructions open the quiz, its questions load, the answers go out, the result lists the courses they point to. */
@RunWith(RobolectricTestRunner::class)
class MiniquizTest {
    /**
     * Does a depth-first search for the first TextView with id R.id.text and returns its text, or
     * null when the tree has none. It is called on the window's decor view, so it finds the
     * message wherever in the tree that view sits.
     */
    private fun infoText(view: android.view.View): String? {
        if (view is TextView && view.id == R.id.text) return view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) infoText(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun quizLoadsSubmitsAndRecommends() {
        // All four setup steps come before the first buildActivity, because setup() runs the
        // activity's creation immediately.
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // The Kursus dashboard's mini quiz button opens the instructions.
        val kursus = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity::class.java).setup().get()
        kursus.findViewById<android.view.View>(R.id.bMiniquiz).performClick()
        val petunjuk = Robolectric.buildActivity(MiniquizPetunjukActivity::class.java, shadowOf(kursus).nextStartedActivity).setup().get()
        petunjuk.findViewById<Button>(R.id.btMulai).performClick()
        val next = shadowOf(petunjuk).nextStartedActivity
        assertEquals(MiniquizTesActivity::class.java.name, next.component!!.className)

        val tes = Robolectric.buildActivity(MiniquizTesActivity::class.java, next).setup().get()
        // waitFor's result is asserted here, so if the two questions never load, the test fails at
        // this point after ten seconds rather than later on a missing view.
        assertTrue(waitFor { tes.soalList.size == 2 })
        assertEquals("Soal 1 dari 2", tes.findViewById<TextView>(R.id.tvNomor).text.toString())
        assertEquals("Kegiatan apa yang paling kamu sukai di waktu luang?", tes.findViewById<TextView>(R.id.tvSoal).text.toString())

        // Next without a choice: the quiz asks for one (app.clicks4.ClickRouter 28) and stays on the question.
        val bNext = tes.findViewById<android.view.View>(R.id.btSelanjutnya)
        bNext.performClick()
        // Idling runs whatever the click queued on the main looper, so the message is in the view
        // tree before infoText reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Pilih salah satu", infoText(tes.window.decorView))
        assertEquals("Soal 1 dari 2", tes.findViewById<TextView>(R.id.tvNomor).text.toString())
        // B on the first question, A on the second; the answers go out after the last.
        tes.findViewById<android.view.View>(R.id.tvPilihanB).performClick()
        bNext.performClick()
        assertEquals("Soal 2 dari 2", tes.findViewById<TextView>(R.id.tvNomor).text.toString())
        tes.findViewById<android.view.View>(R.id.tvPilihanA).performClick()
        bNext.performClick()
        // Each answer pairs a question id with the chosen option as a number, in question order: B
        // on the first question gives 2 and A on the second gives 1.
        assertEquals("""[{"soalSeltedorId":901,"jawaban":2},{"soalSeltedorId":902,"jawaban":1}]""", tes.answers.toString())
        var selesai: android.content.Intent? = null
        // The elvis operator keeps the first intent found. nextStartedActivity removes the intent
        // from the shadow's queue, so a later poll would read null.
        assertTrue(waitFor { selesai = selesai ?: shadowOf(tes).nextStartedActivity; selesai != null })
        assertEquals(MiniquizSelesaiActivity::class.java.name, selesai!!.component!!.className)

        // The finished screen's button shows the result.
        val done = Robolectric.buildActivity(MiniquizSelesaiActivity::class.java, selesai).setup().get()
        done.findViewById<android.view.View>(R.id.btLihatHasil).performClick()
        val hasil = Robolectric.buildActivity(MiniquizHasilActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        // B (2) on the language question outweighs A (1) on the tutoring one: the language courses.
        assertTrue(waitFor { hasil.rekomendasi.isNotEmpty() })
        assertEquals(listOf("Kelas Bahasa Inggris Dasar"), hasil.rekomendasi.map { it.nama })
    }

    /**
     * Checks done every 5 ms for at most 10000 ms, idling the main looper between checks so queued
     * callbacks run. It returns the final check so callers can assert it; for example, a condition
     * that becomes true on the third check returns true after about 15 ms.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done()
    }
}
