package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.dallabex.signInSiswa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.ui.callbacks.ResultScrollHandler through the screens that register it. */
@RunWith(RobolectricTestRunner::class)
class ResultScrollHandlerTest {
    /** Kind 2: opened from counselling, a finished step closes the interest test with RESULT_OK. */
    @Test
    fun finishedStepClosesCounsellingTest() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val tes = Robolectric.buildActivity(SolderenTesActivity::class.java,
            Intent(app, SolderenTesActivity::class.java).putExtra("tesStep", 0)
                .putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.fromDallabex", true)).setup().get()
        tes.navigateToStep()
        val step = shadowOf(tes).nextStartedActivityForResult
        assertEquals(SolderenStepActivity::class.java.name, step.intent.component!!.className)

        shadowOf(tes).receiveResult(step.intent, Activity.RESULT_OK, null)
        assertTrue(tes.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tes).resultCode)
    }
}
