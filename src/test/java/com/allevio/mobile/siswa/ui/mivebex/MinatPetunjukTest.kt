/*
 * Robolectric tests for the instruction, start and testimonial screens of the Minat Pintar tests,
 * run against StandInBackend. instructionsShowWithTestimonials and testimonialIsSent set up the
 * session inline, while startButtonsOpenTheTests uses the shared signIn helper. Navigation is
 * checked by taking each started intent from the activity's shadow; where the next screen matters,
 * it is built from that intent so extras such as TES_BAHASA carry forward. Asynchronous loads are
 * awaited with a 10-second loop that sleeps 5 ms and idles the main looper, written out in place.
 */
package com.allevio.mobile.siswa.ui.mivebex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.mivebex.pelbelio.MinatPelbelioActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.allevio.mobile.siswa.ui.veltevik.signIn
import standin.backend.StandInBackend

/** Minat Pintar: each test's instructions show overview, steps and testimonials loaded from the backend; their start buttons open the tests; a testimonial is sent. */
@RunWith(RobolectricTestRunner::class)
class MinatPetunjukTest {
    @Test
    fun instructionsShowWithTestimonials() {
        StandInBackend.start()
        ServiceLocator.context = RuntimeEnvironment.getApplication()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // The interest test: after a stage the step screen shows the progress.
        RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit()
            .putInt("lastTesSolderenKey", 1).putInt("stepsTesSolderenKey", 3).commit()
        val step = Robolectric.buildActivity(SolderenStepActivity::class.java).setup().get()
        // With lastTesSolderenKey 1 and stepsTesSolderenKey 3, the screen reads stage 1 of 3. Next
        // starts the following stage, so its intent carries tesStep 2.
        assertEquals("Tahap 1 dari 3", step.findViewById<TextView>(R.id.tvDoneStep).text.toString())
        step.findViewById<android.view.View>(R.id.bNext).performClick()
        assertEquals(2, shadowOf(step).nextStartedActivity.getIntExtra("tesStep", 0))

        val petunjuk = Robolectric.buildActivity(KemampuanPetunjukActivity::class.java).setup().get()
        val pager = petunjuk.findViewById<ViewPager>(R.id.viewPager)
        // Page index 2 is the testimonials tab; idling lets the pager settle on it before the list
        // is looked up.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val list = petunjuk.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10000
        // Waits up to 10 seconds for the adapter to receive the seeded testimonial, draining the
        // main looper every 5 ms.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, list.adapter!!.itemCount)
        // A manual measure and a layout at 1080 by 1920 make the list bind its rows, so
        // getChildAt(0) returns a row view to read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Budi Santoso", list.getChildAt(0).findViewById<TextView>(R.id.tvNama).text.toString())
    }

    @Test
    fun startButtonsOpenTheTests() {
        signIn()
        // The interest test's fun facts lead to its language choice.
        val funfact = Robolectric.buildActivity(SolderenFunfactActivity::class.java).setup().get()
        funfact.binding.tesButton.performClick()
        val bahasa = Robolectric.buildActivity(BahasaSolderenActivity::class.java, shadowOf(funfact).nextStartedActivity).setup().get()
        bahasa.binding.bLanjut.performClick()
        // With no language picked yet, Lanjut must start nothing. Only after bLangEn does it open
        // the instructions, with TES_BAHASA set to en.
        assertEquals(null, shadowOf(bahasa).nextStartedActivity)
        bahasa.binding.bLangEn.performClick()
        bahasa.binding.bLanjut.performClick()
        val next = shadowOf(bahasa).nextStartedActivity
        assertEquals(SolderenPetunjukActivity::class.java.name, next.component!!.className)
        assertEquals("en", next.getStringExtra("TES_BAHASA"))

        val minat = Robolectric.buildActivity(SolderenPetunjukActivity::class.java, next).setup().get()
        // The start button forwards the same language extra to the step screen.
        minat.findViewById<android.view.View>(R.id.bMulai).performClick()
        val step = shadowOf(minat).nextStartedActivity
        assertEquals(SolderenStepActivity::class.java.name, step.component!!.className)
        assertEquals("en", step.getStringExtra("TES_BAHASA"))
        // KemampuanPetunjukActivity is built without extras, and its start leads directly to
        // KemampuanTesActivity.
        val kemampuan = Robolectric.buildActivity(KemampuanPetunjukActivity::class.java).setup().get()
        kemampuan.findViewById<android.view.View>(R.id.bMulai).performClick()
        assertEquals(KemampuanTesActivity::class.java.name, shadowOf(kemampuan).nextStartedActivity.component!!.className)
    }

    @Test
    fun testimonialIsSent() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        // Only userId is written here. The testimonial screen receives jenis_tes DISC, and the
        // read-back below uses the same value as jenisMB.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val tulis = Robolectric.buildActivity(MinatPelbelioActivity::class.java,
            Intent(app, MinatPelbelioActivity::class.java).putExtra("jenis_tes", "DISC")).setup().get()
        // An empty testimonial is marked and not sent.
        tulis.findViewById<TextView>(R.id.bKirim).performClick()
        assertEquals("Wajib diisi", tulis.findViewById<EditText>(R.id.etPesan).error.toString())
        assertEquals(false, tulis.isFinishing)
        tulis.findViewById<EditText>(R.id.etPesan).setText("Hasilnya cocok denganku.")
        tulis.findViewById<TextView>(R.id.bKirim).performClick()
        val end = System.currentTimeMillis() + 10000
        // Waiting for the screen to finish keeps the read-back from running before the send
        // completes.
        while (!tulis.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The API client takes a JSON object that maps an endpoint path to its parameters. Element
        // 0 of the reply is the list of DISC testimonials, and its first entry's pelbelio field
        // must hold the text just typed.
        val sent = ServiceLocator.apiClient().invoke(JSONObject().put("/tmb.testimonimb/get-list-testimoni",
            JSONObject().put("jenisMB", "DISC"))).getJSONArray(0)
        assertEquals("Hasilnya cocok denganku.", sent.getJSONObject(0).getString("pelbelio"))
    }
}
