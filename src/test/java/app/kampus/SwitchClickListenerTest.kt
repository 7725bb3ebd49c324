/*
 * Checks, without signing in, that tapping the fun-facts screen's test button starts the
 * instructions activity. Robolectric records the start instead of running it, so the test reads
 * the component class name from the shadow's next started intent.
 */
package app.kampus

import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ability test's fun facts: its start button (kind 10) opens the test's instructions. */
@RunWith(RobolectricTestRunner::class)
class SwitchClickListenerTest {
    @Test
    fun startButtonOpensTheInstructions() {
        val activity = Robolectric.buildActivity(KemampuanFunfactActivity::class.java).setup().get()
        activity.binding.tesButton.performClick()
        assertEquals(KemampuanPetunjukActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
