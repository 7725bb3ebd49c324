/*
 * Builds the two Minat Pintar fun-fact screens without a backend. For the ability screen, it reads
 * the carousel's adapter through a private field and checks eight facts, starting with Visual. For
 * the personality screen, it checks the first type shown, the start button's label and that the
 * button sits below the MotionLayout. It ends by checking that the button starts
 * KepribadianPetunjukActivity.
 */
package com.allevio.mobile.siswa.ui.mivebex

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.funfact.FunFactCarouselAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Minat Pintar tests' fun-fact screens, as the home's test cards open them before a test is done. */
@RunWith(RobolectricTestRunner::class)
class FunfactTest {
    @Test
    fun funFactsShowTheTypesAndLeadToTheTest() {
        val kemampuan = Robolectric.buildActivity(KemampuanFunfactActivity::class.java).setup().get()
        // getDeclaredField looks only at the carousel's own runtime class. mAdapter is made
        // accessible, and its value is cast to FunFactCarouselAdapter so the facts can be
        // inspected directly.
        val adapter = kemampuan.binding.carousel.javaClass.getDeclaredField("mAdapter").apply { isAccessible = true }
            .get(kemampuan.binding.carousel) as FunFactCarouselAdapter
        assertEquals(8, adapter.count())
        assertEquals("Visual", adapter.facts[0].tipe)

        val kepribadian = Robolectric.buildActivity(KepribadianFunfactActivity::class.java).setup().get()
        // Idling runs the main-looper work posted during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The carousel (its MotionLayout's middle slot) shows the first type; the labelled start button sits below it.
        assertEquals("Dominance", kepribadian.findViewById<View>(R.id.imageView2).findViewById<TextView>(R.id.tvTipe).text.toString())
        assertEquals("Mulai Tes", kepribadian.binding.tesButton.text.toString())
        // The button's top edge at or below the MotionLayout's bottom edge means the two do not
        // overlap vertically.
        assertTrue(kepribadian.binding.tesButton.top >= kepribadian.findViewById<View>(R.id.motionLayout).bottom)
        kepribadian.binding.tesButton.performClick()
        assertEquals(KepribadianPetunjukActivity::class.java.name, shadowOf(kepribadian).nextStartedActivity.component!!.className)
    }
}
