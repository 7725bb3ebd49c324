package com.allevio.mobile.siswa.ui.mivebex

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import app.di.ServiceLocator
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Minat Pintar: the learning-style test loads its first stage's questions, each stage's answers are saved and the result follows all of them; back asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class QuanoLorTesTest {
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
    fun stageIsLoadedAndSaved() {
        signIn()

        val tes = Robolectric.buildActivity(QuanoLorTesActivity::class.java).setup().get()
        val soal = tes.findViewById<TextView>(R.id.tv_soal)
        idleUntil { soal.text.isNotEmpty() }
        assertEquals("Saat belajar hal baru, kamu lebih suka...", soal.text.toString())
        assertEquals("Mendengar penjelasan", tes.findViewById<TextView>(R.id.tv_jawaban_B).text.toString())
        assertEquals("Pertanyaan 1 dari 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())

        // An option and Next (app.listeners3.ClickHandler 11) on each question; the last Next submits the stage.
        tes.findViewById<View>(R.id.ll_A).performClick()
        tes.binding.bNext.performClick()
        assertEquals("Pertanyaan 2 dari 2", tes.findViewById<TextView>(R.id.tvJumlahSoal).text.toString())
        tes.findViewById<View>(R.id.ll_A).performClick()
        tes.binding.bNext.performClick()
        val done = tes.findViewById<View>(R.id.lyDone)
        idleUntil { done.visibility == View.VISIBLE }
        assertEquals("Tahap 1 selesai", tes.findViewById<TextView>(R.id.tvDoneStep).text.toString())
        // The backend holds the stage's answers as the taps chose them.
        val saved = ServiceLocator.apiClient().invoke(JSONObject().put("/siswamb.jawabanmbdynamodb/get-list-jawaban-vak",
            JSONObject().put("userId", 20101L).put("planetke", 1))).getJSONArray(0)
        assertEquals("[{\"soalid\":72101,\"jawaban\":\"1\"},{\"soalid\":72102,\"jawaban\":\"1\"}]", saved.getJSONObject(0).getString("jawaban"))

        // "Lanjut" (app.ui.misc.ClickDispatcher 2) starts the next stage, which sends its own answers: C in stages 2 and 3.
        tes.binding.bLanjut.performClick()
        idleUntil { soal.text.toString() == "Waktu luang kamu isi dengan..." }
        tes.findViewById<View>(R.id.ll_C).performClick()
        tes.binding.bNext.performClick()
        idleUntil { done.visibility == View.VISIBLE }
        tes.binding.bLanjut.performClick()
        idleUntil { soal.text.toString() == "Saat mengerjakan tugas kelompok, kamu memilih..." }
        tes.findViewById<View>(R.id.ll_C).performClick()
        tes.binding.bNext.performClick()
        // The last stage opens the finish screen; its "Lihat Hasil" (app.seltedor.ScreenActionListener 9) shows the result
        // of all three stages: two Visual answers and two Kinestetik ones (the seeded result was Auditori).
        idleUntil { shadowOf(tes).peekNextStartedActivity() != null }
        val selesai = Robolectric.buildActivity(MinatSelesaiTesActivity::class.java, shadowOf(tes).nextStartedActivity).setup().get()
        selesai.findViewById<View>(R.id.bLihatHasil).performClick()
        val hasil = Robolectric.buildActivity(QuanoLorHasilActivity::class.java, shadowOf(selesai).nextStartedActivity).setup().get()
        idleUntil { hasil.binding.tvGaya.text.isNotEmpty() }
        assertEquals("Visual", hasil.binding.tvGaya.text.toString())
        val shares = hasil.binding.llPersentase
        assertEquals(listOf("50%", "0%", "50%"),
            (0 until shares.childCount).map { shares.getChildAt(it).findViewById<TextView>(R.id.tvPersentase).text.toString() })
    }

    @Test
    fun backAsksThenLeaves() {
        signIn()
        val tes = Robolectric.buildActivity(QuanoLorTesActivity::class.java).setup().get()
        tes.onBackPressedDispatcher.onBackPressed()
        assertFalse(tes.isFinishing)
        // The exit dialog's yes (app.gardevan.chat.ActionClickListener 11) leaves the test with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(tes.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(tes).resultCode)
    }
}
