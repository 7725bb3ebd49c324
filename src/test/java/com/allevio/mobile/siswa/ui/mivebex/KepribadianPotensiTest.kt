/*
 * Signs in through the shared signInSiswa helper, opens KepribadianHasilActivity and waits with
 * waitFor until its style has loaded. It then follows two of the result's buttons through the
 * intents they start. The potential screen is built from the captured intent, so the index and
 * text it shows come from what the result put in that intent. Last, it opens the testimonial
 * bottom sheet and closes it again, advancing the main looper so the sheet settles each time.
 */
package com.allevio.mobile.siswa.ui.mivebex

import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi.KepribadianPotensiActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personality result leads to the ability test (not done yet: its fun facts), the style's potential and the testimonial panel and back. */
@RunWith(RobolectricTestRunner::class)
class KepribadianPotensiTest {
    @Test
    fun resultOpensTheAbilityTestAndThePotential() {
        signInSiswa()
        val hasil = Robolectric.buildActivity(KepribadianHasilActivity::class.java).setup().get()
        // The clicks below depend on the loaded result, so the test waits until styleKepribadian
        // is no longer null.
        waitFor { hasil.styleKepribadian != null }
        hasil.findViewById<TextView>(R.id.bKemampuan).performClick()
        assertEquals(KemampuanFunfactActivity::class.java.name, shadowOf(hasil).nextStartedActivity.component!!.className)
        hasil.findViewById<TextView>(R.id.tvPotensiKemampuan).performClick()
        // nextStartedActivity removes the intent it returns from the queue, so this call gets the
        // potential screen's intent, not the one checked above.
        val potensi = Robolectric.buildActivity(KepribadianPotensiActivity::class.java, shadowOf(hasil).nextStartedActivity).setup().get()
        assertEquals(2, potensi.currentIndex)
        assertEquals("Mencari cara tercepat", potensi.findViewById<TextView>(R.id.tvIsi).text.toString())

        // The testimonial panel opens in the bottom sheet.
        hasil.binding.bTestimoni.performClick()
        // BottomSheetBehavior settles through an animation, so idling 2 s lets it reach its final
        // state before state is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, hasil.binding.layoutPelbelio.lyContainer.visibility)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, hasil.bottomSheetBehavior.state)
        // Its "Lihat hasil" closes the sheet, back to the result.
        hasil.binding.layoutPelbelio.bResult.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // bResult collapses the sheet rather than hiding it, so it ends in STATE_COLLAPSED.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, hasil.bottomSheetBehavior.state)
    }
}
