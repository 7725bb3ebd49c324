/*
 * Drives the dashboard's account tab under Robolectric: a test signs in, builds the dashboard,
 * taps the profile icon until the account fragment fills the dashboard's container, then taps one
 * row and checks the activity that row starts. The helpers chain in that order: openAccountTab
 * signs in and then calls accountTab, and next waits for the shadow activity's queue of started
 * intents. Backend records a test changes, such as a filed or cancelled deletion request, are put
 * back after each test, so no test depends on the order the tests run in.
 */
package com.allevio.mobile.siswa.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.clicks4.AccountFragment
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step1.HapusAkunStep1Activity
import com.allevio.mobile.siswa.ui.account.infoaplikasi.InfoAplikasiActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.printedCode
import com.allevio.mobile.siswa.ui.veltevik.signIn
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

/** From the dashboard's account tab: account deletion, the app's version and the e-mail verification, each by its own row. */
@RunWith(RobolectricTestRunner::class)
class AccountWaysTest {

    @After
    fun resetBackend() = StandInBackend.reset()

    /**
     * Signs in before the dashboard is built. When the session has been switched to another
     * student, accountTab is called on its own so that switch is not overwritten.
     */
    private fun openAccountTab(): DashboardActivity {
        signIn()
        return accountTab()
    }

    private fun accountTab(): DashboardActivity {
        // setup() runs the activity through create, start and resume. The profile icon is still
        // waited for, and the assertion fails if idleUntil gives up.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(idleUntil { dashboard.findViewById<View>(R.id.ivProfile) != null })
        dashboard.findViewById<View>(R.id.ivProfile).performClick()
        // The tab swap is awaited as well: the fragment is looked up in the flDashboard container
        // until it is an AccountFragment.
        assertTrue(idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) is AccountFragment })
        return dashboard
    }

    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so successive calls on
        // one activity give successive launches. The wait ends only once the lambda has stored a
        // non-null intent.
        assertTrue(idleUntil { next = shadowOf(from).nextStartedActivity; next != null })
        return next!!
    }

    /** The delete row (app.clicks4.ViewClickDispatcher 0) asks whether the signed-in user's deletion is pending. */
    @Test
    fun deleteRowOpensFirstStepOrCancel() {
        // The signed-in student (userId 20101) files a deletion request straight through the api
        // client, so a pending deletion exists before any screen asks for it.
        signIn()
        val request = JSONObject().put("/user.loghapusakun/request-hapus-akun-with-password", JSONObject()
            .put("groupId", ApiConstants.GROUP_ID).put("userId", 20101L).put("keterangan", "Lulus").put("password", "rahasia123"))
        ServiceLocator.apiClient().invoke(request)
        // Another student's pending deletion is not this one's: the row starts the request.
        ApiSessionImpl.setCredentials("budi", "rahasia456")
        // The session and the stored userId are switched to 20102 before accountTab builds the
        // dashboard, so the tab asks about that student, who has no pending request.
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20102L).commit()
        val other = accountTab()
        other.findViewById<View>(R.id.llDeact).performClick()
        assertEquals(HapusAkunStep1Activity::class.java.name, next(other).component!!.className)

        // The student's own pending deletion opens its cancel screen, whose button cancels it: the row starts anew.
        val dashboard = openAccountTab()
        // openAccountTab signs in again as 20101, whose request from above is still pending, so
        // the row opens the cancel screen.
        dashboard.findViewById<View>(R.id.llDeact).performClick()
        val toCancel = next(dashboard)
        assertEquals(BatalHapusAkunActivity::class.java.name, toCancel.component!!.className)
        // Built from the row's own intent, so any extras it carries reach the cancel screen.
        val cancel = Robolectric.buildActivity(BatalHapusAkunActivity::class.java, toCancel).setup().get()
        cancel.findViewById<View>(R.id.btnBatal).performClick()
        // Cancelling goes through the portal, so the test waits for the screen to finish before
        // clicking the row again.
        assertTrue(idleUntil { cancel.isFinishing })
        // The row asks the portal again on each click, so with the request cancelled it now opens
        // step 1.
        dashboard.findViewById<View>(R.id.llDeact).performClick()
        assertEquals(HapusAkunStep1Activity::class.java.name, next(dashboard).component!!.className)
    }

    @Test
    fun infoRowShowsTheVersion() {
        val dashboard = openAccountTab()
        dashboard.findViewById<View>(R.id.llInfoAplikasi).performClick()
        val info = Robolectric.buildActivity(InfoAplikasiActivity::class.java, next(dashboard)).setup().get()
        // Compares the whole text, including its prefix.
        assertEquals("Versi 1.0", info.findViewById<android.widget.TextView>(R.id.tvVersi).text.toString())
    }

    @Test
    fun verifyEmailFromAccount() {
        val dashboard = openAccountTab()
        // The verification row (app.clicks4.DispatchingClickListener 0) opens the profile steps in their verification mode.
        dashboard.findViewById<View>(R.id.lyVerifikasi).performClick()
        val intent = next(dashboard)
        assertEquals(ProgressiveActivity::class.java.name, intent.component!!.className)
        // A default of 0 makes a missing mode extra fail this check instead of passing silently.
        assertEquals(3, intent.getIntExtra(ProgressiveActivity.MODE_KEY, 0))
        // visible() attaches the window, so the RecyclerView lays out and creates a holder for
        // position 0.
        val steps = Robolectric.buildActivity(ProgressiveActivity::class.java, intent).setup().visible().get()
        val rv = steps.findViewById<RecyclerView>(R.id.rvProgressive)
        assertTrue(idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
        // The first row starts the verification screen, whose method extra is checked next.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val verifyIntent = next(steps)
        assertEquals("email", verifyIntent.getStringExtra("metode"))
        lateinit var verify: VerifikasiActivity
        // The code made for this request, read where the stand-in writes it (its console).
        val code = printedCode {
            // The activity is built inside the block, so the code it requests on creation is
            // captured. Waiting for its timer keeps the block open until the activity has started
            // counting down.
            verify = Robolectric.buildActivity(VerifikasiActivity::class.java, verifyIntent).setup().get()
            assertTrue(idleUntil { verify.isTimerRunning })
        }
        verify.binding.otpView.setText(code)
        verify.binding.btnVerifikasi.performClick()
        assertTrue(idleUntil { verify.isFinishing })
        val progressive = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // A default of false means only a stored true passes.
        assertTrue(progressive.getBoolean("isEmailVerified", false))
    }
}
