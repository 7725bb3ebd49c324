package app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.google.android.gms.tasks.Tasks
import app.di.ServiceLocator
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.home.HomePresenter
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import config.ApiConstants
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** app.home.CallbackAdapter: the counselling interest test's step result (3), zonasi's location-settings answer (2) and the home's messaging token (0). */
@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    // The sent token would otherwise stay in the device table the other tests read.
    @After
    fun forgetToken() = StandInBackend.reset()

    @Test
    fun homeTokenRegistersTheDevice() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var home: HomeFragment? = null
        assertTrue(idleUntil { home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment; home?.view != null })
        // What HomeFragment's token listener hands on once Firebase Messaging answers.
        HomePresenter(home!!, home!!, UserPreferenceManager(app), ProgressivePreferences(app)).onTokenReceived(Tasks.forResult("token-fcm-baru"))
        assertTrue(idleUntil {
            ServiceLocator.apiClient().invoke(JSONObject().put("/user.userdevice/get-user-device-in-json-by-user-id",
                JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L))).getJSONObject(0).getString("androidDeviceId") == "token-fcm-baru"
        })
    }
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
