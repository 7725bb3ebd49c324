/*
 * Checks that an OK result reaching the test-finished screen's launcher makes that screen finish
 * with RESULT_OK as well. The test launches the activity's own launcher, takes the recorded start
 * from the shadow and feeds it a result, so no second activity runs.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result screen's OK (kind 3) closes the test-finished screen with OK for its caller. */
@RunWith(RobolectricTestRunner::class)
class DispatchingCallbackTest {
    @Test
    fun okResultFinishesWithOk() {
        val activity = Robolectric.buildActivity(MinatSelesaiTesActivity::class.java).setup().get()
        activity.launcher.launch(Intent(activity, MinatSelesaiTesActivity::class.java))
        val started = shadowOf(activity).nextStartedActivityForResult
        // receiveResult looks up the pending request by its intent, so the recorded started.intent
        // is passed back unchanged.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
