package com.allevio.mobile.siswa.ui.mivebex

import app.funfact.FunFactCarouselAdapter
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import org.junit.Assert.assertEquals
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
        val adapter = kemampuan.binding.carousel.javaClass.getDeclaredField("mAdapter").apply { isAccessible = true }
            .get(kemampuan.binding.carousel) as FunFactCarouselAdapter
        assertEquals(8, adapter.count())
        assertEquals("Visual", adapter.facts[0].tipe)

        val kepribadian = Robolectric.buildActivity(KepribadianFunfactActivity::class.java).setup().get()
        kepribadian.binding.tesButton.performClick()
        assertEquals(KepribadianPetunjukActivity::class.java.name, shadowOf(kepribadian).nextStartedActivity.component!!.className)
    }
}
