package app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** app.home.CallbackAdapter: the counselling interest test's step result (3) and zonasi's location-settings answer (2). */
@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun stepResultAndSettingsAnswer() {
        signIn()
        // From counselling, a finished stage returns RESULT_OK and the step screen hands it on.
        val step = Robolectric.buildActivity(SolderenStepActivity::class.java, Intent()
            .putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.fromDallabex", true)).setup().get()
        step.findViewById<android.view.View>(R.id.bNext).performClick()
        val toTest = shadowOf(step).nextStartedActivity
        shadowOf(step).receiveResult(toTest, Activity.RESULT_OK, null)
        assertTrue(step.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(step).resultCode)

        // Location settings are on but the permission is not granted: the screen asks for it.
        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java).setup().get()
        assertEquals(null, shadowOf(zonasi).lastRequestedPermission)
        CallbackAdapter(zonasi, 2).onComplete(Tasks.forResult(null))
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(zonasi).lastRequestedPermission.requestedPermissions[0])
    }
}
