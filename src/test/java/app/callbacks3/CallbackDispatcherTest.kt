/*
 * Follows the school comparison flow. A tap on the dashboard starts WelriRaActivity, which is then
 * built from that intent so it opens on the pick page. A school pick is then fed back to the pick
 * fragment's launcher. The SEKOLAH_BANDING_REQ_CODE extra of 1 puts school 501 into slot 1, and
 * the slot's name appears once firstSchool has loaded.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welrira.view.ComparePickFragment

/** Compare schools: the dashboard opens it on the pick page; the school search's pick comes back (kind 8) and fills slot 1. */
@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    @Test
    fun pickedSchoolFillsSlot() {
        signIn()
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.layoutBandingSekolahTitle).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(WelriRaActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WelriRaActivity::class.java, intent).setup().get()
        // Running the main looper lets the pending fragment transactions commit, so the pick
        // fragment can be found in the fragment manager.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<ComparePickFragment>().first()
        // The target is arbitrary. Only the registered result callback matters.
        pick.activityLauncher.launch(Intent(activity, WelriRaActivity::class.java))
        val started = shadowOf(activity).nextStartedActivityForResult
        // SEKOLAH_BANDING_REQ_CODE chooses the slot, and 1 means the first. SEKOLAH_BANDING
        // carries the school id and SEKOLAH_BANDING_TEXT carries its shown name.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra("SEKOLAH_BANDING_REQ_CODE", 1).putExtra("SEKOLAH_BANDING", 501L)
            .putExtra("SEKOLAH_BANDING_TEXT", "SMA Negeri 1 Bandung"))
        assertEquals(501L, pick.mSchoolId1)
        // The id is stored at once, but firstSchool fills in asynchronously, so the wait comes
        // before the name is checked.
        assertTrue(idleUntil { activity.firstSchool != null })
        assertEquals("SMA Negeri 1 Bandung", activity.findViewById<TextView>(R.id.tvNamaKamSekPilihanBanding1).text.toString())
    }
}
