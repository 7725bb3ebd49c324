package com.allevio.mobile.siswa.ui.mivebex

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.mivebex.kemampuan.KemampuanTesFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import app.ui.ProgressivePreferences
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Minat Pintar: the ability test shows its first step's questions and a step is answered with its next button and saved, its result following the ratings; the last step ends the test. */
@RunWith(RobolectricTestRunner::class)
class KemampuanTesTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The saved answers would otherwise be read by the other tests' look-ups of the same table.
    @After
    fun forgetAnswers() = StandInBackend.reset()

    @Test
    fun stepIsShownAndSaved() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val tes = Robolectric.buildActivity(KemampuanTesActivity::class.java).setup().get()
        assertEquals("Tahap 1 dari 6", tes.findViewById<TextView>(R.id.tv_no_soal).text.toString())
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        idleUntil { soal.text.isNotEmpty() }
        assertEquals("Aku senang memecahkan soal hitungan.", soal.text.toString())
        assertEquals("Pertanyaan 1 dari 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())

        // Next with no option chosen stays on the question; each answered question moves on, the last submits the step.
        val next = tes.findViewById<View>(R.id.bNext)
        next.performClick()
        assertEquals("Pertanyaan 1 dari 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())
        tes.findViewById<View>(R.id.tv_pilihan_1).performClick()
        next.performClick()
        assertEquals("Aku mudah mengingat lagu yang baru kudengar.", soal.text.toString())
        tes.findViewById<View>(R.id.tv_pilihan_4).performClick()
        next.performClick()
        val step = tes.supportFragmentManager.findFragmentById(R.id.fragment) as KemampuanTesFragment
        assertEquals("[{\"soalid\":73111,\"jawaban\":1},{\"soalid\":73112,\"jawaban\":4}]", step.answers.toString())
        val done = tes.findViewById<View>(R.id.lyDone)
        idleUntil { done.visibility == View.VISIBLE }
        assertEquals("Tahap 1 selesai", tes.findViewById<TextView>(R.id.tvDoneStep).text.toString())
        // The result follows the ratings: the song statement's Musikal has 80% of them (the seeded result was Logis-Matematis).
        val hasil = Robolectric.buildActivity(KemampuanHasilActivity::class.java).setup().get()
        val rows = hasil.findViewById<android.widget.LinearLayout>(R.id.llHasil)
        idleUntil { rows.childCount > 0 }
        assertEquals("Musikal", rows.getChildAt(0).findViewById<TextView>(R.id.tvMiName).text.toString())
    }

    @Test
    fun lastStepFinishesTheTest() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putInt("lastTesKemampuanKey", 5).commit()

        // Step 6 asks for two activities per intelligence; its next submits the step and the test is done.
        val tes = Robolectric.buildActivity(KemampuanTesActivity::class.java).setup().get()
        assertEquals("Tahap 6 dari 6", tes.findViewById<TextView>(R.id.tv_no_soal).text.toString())
        val rows = tes.findViewById<android.widget.LinearLayout>(R.id.ll_kemampuan_2)
        idleUntil { rows.childCount == 3 }
        rows.getChildAt(0).findViewById<View>(R.id.cv_item_kemampuan_2).performClick()
        rows.getChildAt(2).findViewById<View>(R.id.cv_item_kemampuan_2).performClick()
        tes.findViewById<View>(R.id.bNext).performClick()
        idleUntil { shadowOf(tes).peekNextStartedActivity() != null }
        assertEquals(MinatSelesaiTesActivity::class.java.name, shadowOf(tes).nextStartedActivity.component!!.className)
        assertEquals(true, ProgressivePreferences(app).isTesKemampuanDone)
    }
}
