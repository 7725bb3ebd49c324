/*
 * Checks that a RESULT_OK returned to the learning-style test's instructions screen makes that
 * screen finish.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.QuanoLorPetunjukActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A finished learning-style test (kind 3) closes its instructions screen. */
@RunWith(RobolectricTestRunner::class)
class DispatchListenerTest {
    @Test
    fun finishedTestClosesInstructions() {
        val activity = Robolectric.buildActivity(QuanoLorPetunjukActivity::class.java).setup().get()
        // The target class does not matter here. The launch only records a pending result request
        // that receiveResult can answer.
        activity.launcher.launch(Intent(activity, QuanoLorPetunjukActivity::class.java))
        val started = shadowOf(activity).nextStartedActivityForResult
        // The result carries no data, so the finish depends only on the result code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }
}
