package com.allevio.mobile.siswa.ui.mivebex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.opened
import com.google.firebase.FirebaseApp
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

/** Minat Pintar: the interest test, its stage count loaded by the menu, shows each stage's part in the chosen language, submits it, and ends after the last with the result its answers give; its retake clears them and their answers and starts again at the first stage. */
@RunWith(RobolectricTestRunner::class)
class SolderenTesTest {
    @After
    fun forgetAnswers() = StandInBackend.reset()

    private fun signIn(userId: Long) {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // The instructions' start reports to analytics.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", userId).commit()
    }

    @Test
    fun stagesAreAnsweredAndSubmitted() {
        signIn(20101L)
        // The Minat Pintar menu loads the tests' status: the interest test has two stages.
        Robolectric.buildActivity(MinatMenuActivity::class.java).setup()
        val progress = ProgressivePreferences(RuntimeEnvironment.getApplication()).preferences
        idleUntil { progress.getInt("stepsTesSolderenKey", 0) == 2 }
        // The stages screen, as the instructions' start (app.click.ClickDispatcher 13) opens it.
        val step = Robolectric.buildActivity(SolderenStepActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SolderenStepActivity::class.java).putExtra("TES_BAHASA", "en")).setup().get()
        assertEquals("Tahap 0 dari 2", step.findViewById<TextView>(R.id.tvDoneStep).text.toString())
        step.findViewById<View>(R.id.bNext).performClick()
        val tes = opened(step, SolderenTesActivity::class.java)
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        // Each stage reads the scores so far (the user id sent as siswaid): here the stored result's.
        idleUntil { soal.text.isNotEmpty() && tes.iScore == 90 }
        assertEquals(90, tes.iScore)
        assertEquals("Fixing a broken bicycle", soal.text.toString())
        assertEquals("Question 1 of 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())

        tes.findViewById<TextView>(R.id.tv_pilihan_2).performClick()
        assertEquals(1, tes.selectedIndex)

        // Next moves to the part's last question; its next submits the part, and the stages screen follows.
        val r = tes.rScore
        tes.findViewById<View>(R.id.bNext).performClick()
        assertEquals("Doing experiments in a lab", soal.text.toString())
        assertEquals(r + 1, tes.rScore)
        tes.findViewById<TextView>(R.id.tv_pilihan_1).performClick()
        tes.findViewById<View>(R.id.bNext).performClick()
        val step2 = opened(tes, SolderenStepActivity::class.java)
        assertEquals("[\"74101\",\"74102\"]", tes.scores.toString())
        assertEquals("[1,0]", tes.answers.toString())
        assertEquals("Tahap 1 dari 2", step2.findViewById<TextView>(R.id.tvDoneStep).text.toString())

        // The second stage asks part 2's four questions (yes to Artistic only, so no paired scores are equal); the last
        // stage ends the test.
        step2.findViewById<View>(R.id.bNext).performClick()
        val tes2 = opened(step2, SolderenTesActivity::class.java)
        idleUntil { tes2.questions.size == 4 && tes2.rScore == 100 }
        assertEquals(100, tes2.rScore)
        listOf(R.id.tv_pilihan_2, R.id.tv_pilihan_1, R.id.tv_pilihan_1, R.id.tv_pilihan_1).forEach {
            tes2.findViewById<TextView>(it).performClick()
            tes2.findViewById<View>(R.id.bNext).performClick()
        }
        val selesai = opened(tes2, MinatSelesaiTesActivity::class.java)
        // Its "Lihat Hasil" (app.seltedor.ScreenActionListener 9) shows the result the answers give: Ya for Realistic and
        // Artistic, their questions' only ones (the seeded result was Investigative Artistic).
        selesai.findViewById<View>(R.id.bLihatHasil).performClick()
        val hasil = opened(selesai, SolderenHasilActivity::class.java)
        idleUntil { hasil.binding.tvTipe.text.isNotEmpty() }
        assertEquals("Realistic Artistic", hasil.binding.tvTipe.text.toString())
        assertEquals("Pelaksana kreatif", hasil.klasifikasiList[0].klasifikasikepribadian)
        val skor = hasil.binding.llSkor
        assertEquals(listOf("100%", "0%", "100%", "0%", "0%", "0%"),
            (0 until skor.childCount).map { skor.getChildAt(it).findViewById<TextView>(R.id.tvPersentase).text.toString() })

        // Tes Minat again from the menu, Tidak throughout: scored on its own answers (not the first test's Ya), not valid.
        fun tidak(tes: SolderenTesActivity) = repeat(tes.questions.size) {
            tes.findViewById<TextView>(R.id.tv_pilihan_1).performClick()
            tes.findViewById<View>(R.id.bNext).performClick()
        }
        val titel = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text.toString() }
        // A stage's next opens its part, of [size] questions.
        fun part(step: Activity, size: Int) = opened(step.apply { findViewById<View>(R.id.bNext).performClick() }, SolderenTesActivity::class.java)
            .also { tes -> idleUntil { tes.questions.size == size } }
        // Tidak throughout the first part, then the second's: not valid.
        fun notValid(first: SolderenTesActivity) {
            tidak(first)
            tidak(part(opened(first, SolderenStepActivity::class.java), 4))
            idleUntil { titel() == "Hasil tidak valid" }
            assertEquals("Hasil tidak valid", titel())
        }
        Robolectric.buildActivity(MinatMenuActivity::class.java).setup()
        idleUntil { progress.getInt("lastTesSolderenKey", 2) == 0 }
        notValid(part(Robolectric.buildActivity(SolderenStepActivity::class.java).setup().get(), 2))

        // "Ulangi Tes" -> Ya: the language, the instructions, and the first stage again, with its questions.
        hasil.binding.bUlangi.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        val bahasa = opened(hasil, BahasaSolderenActivity::class.java)
        bahasa.binding.bLangEn.performClick()
        bahasa.binding.bLanjut.performClick()
        val petunjuk = opened(bahasa, SolderenPetunjukActivity::class.java)
        petunjuk.findViewById<View>(R.id.bMulai).performClick()
        val ulang = opened(petunjuk, SolderenStepActivity::class.java)
        assertEquals("Tahap 0 dari 2", ulang.findViewById<TextView>(R.id.tvDoneStep).text.toString())
        val tes3 = part(ulang, 2)
        assertEquals("Fixing a broken bicycle", tes3.findViewById<TextView>(R.id.tv_soal).text.toString())
        // The retake cleared the scores, so the result names no type.
        val cleared = Robolectric.buildActivity(SolderenHasilActivity::class.java).setup().get()
        val before = cleared.klasifikasiList
        idleUntil { cleared.klasifikasiList !== before }
        assertEquals("", cleared.binding.tvTipe.text.toString())
        assertEquals(List(6) { "0%" }, (0 until cleared.binding.llSkor.childCount)
            .map { cleared.binding.llSkor.getChildAt(it).findViewById<TextView>(R.id.tvPersentase).text.toString() })
        // The retake is scored from its own answers: all Tidak is not valid.
        notValid(tes3)
    }

    @Test
    fun identicalPairedScoresRestartTheTest() {
        // A student without a stored result starts at zero; two "no" answers leave R = I, A = S, E = C.
        signIn(20102L)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putInt("stepsTesSolderenKey", 1).commit()
        val tes = Robolectric.buildActivity(SolderenTesActivity::class.java,
            Intent(app, SolderenTesActivity::class.java).putExtra("tesStep", 1).putExtra("TES_BAHASA", "en")).setup().get()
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
