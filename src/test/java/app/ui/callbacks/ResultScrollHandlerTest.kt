package app.ui.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import standin.backend.StandInBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.ui.callbacks.ResultScrollHandler through the screens that register it. */
@RunWith(RobolectricTestRunner::class)
class ResultScrollHandlerTest {
    /** The submitted part's answers go back to the seed for the other tests. */
    @After
    fun resetBackend() = StandInBackend.reset()

    /** Kind 2: opened from counselling, a finished step closes the interest test with RESULT_OK. */
    @Test
    fun finishedStepClosesCounsellingTest() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The test has 3 parts (stepsTesSolderenKey, as the home's status load stores it): part 1 is not the last.
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putInt("stepsTesSolderenKey", 3).commit()
        val tes = Robolectric.buildActivity(SolderenTesActivity::class.java,
            Intent(app, SolderenTesActivity::class.java).putExtra("tesStep", 1)
                .putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.fromDallabex", true)).setup().get()
        // Both questions of the part answered with Next (app.ui.click.ClickDispatcher 14); the last submits the part.
        waitFor { tes.questions.size == 2 }
        repeat(2) {
            tes.findViewById<View>(R.id.tv_pilihan_2).performClick()
            tes.findViewById<View>(R.id.bNext).performClick()
        }
        waitFor { shadowOf(tes).peekNextStartedActivityForResult() != null }
        val step = shadowOf(tes).nextStartedActivityForResult
        assertEquals(SolderenStepActivity::class.java.name, step.intent.component!!.className)

        shadowOf(tes).receiveResult(step.intent, Activity.RESULT_OK, null)
        assertTrue(tes.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tes).resultCode)
    }
}
