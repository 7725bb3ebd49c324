/*
 * Checks joining a started counselling session through the Zoom SDK classes. Two markPaid calls
 * make the seeded booking paid and started. My sessions' row button then starts
 * ZoomSessionActivity with a token, and that screen opens the SDK session and starts
 * ZoomMeetingActivity. Pressing leave there closes the session and finishes the session screen
 * with a result flag. The @After reset undoes the markPaid writes.
 */
package com.allevio.mobile.siswa.dallabex

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya.JadwalSayaActivity
import com.allevio.mobile.siswa.zoom.session.ZoomMeetingActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.sdk.ZoomVideoSDK

/** A started counselling session is joined from my sessions through the Zoom stand-in and ends when the user leaves. */
@RunWith(RobolectricTestRunner::class)
class ZoomSessionTest {
    /**
     * markPaid writes into the seeded records, so they are restored for the next test.
     */
    @After
    fun forgetPayment() = StandInBackend.reset()

    @Test
    fun sessionJoinsAndLeaves() {
        val app = RuntimeEnvironment.getApplication()
        // Camera, audio, media, phone-state and Bluetooth permissions are granted on the shadow
        // application before any screen checks them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // The telephony shadow reports a connected data state.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDataState(TelephonyManager.DATA_CONNECTED)

        // My sessions: the started session's "Gabung" asks the backend for its Zoom session name and token.
        signInSiswa()
        // The session is paid and started: only a test's own call marks a booking so.
        StandInBackend.markPaid("ksl.transaksi", "transaksiId", 50102L, "statusTransaksi", "Proses Dallabex")
        // Two separate writes: the status field and isSesiStart both have to be set.
        StandInBackend.markPaid("ksl.transaksi", "transaksiId", 50102L, "isSesiStart", true)
        val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.tvLihatSemuaPesanan).performClick()
        val mine = Robolectric.buildActivity(JadwalSayaActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rv = mine.findViewById<RecyclerView>(R.id.rvJadwalSaya)
        // Two rows are expected; the started session is at position 1.
        waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btnAction).performClick()
        waitFor { shadowOf(mine).peekNextStartedActivity() != null }
        val intent = shadowOf(mine).nextStartedActivity
        // The token comes back from the backend for this booking and travels as an intent extra.
        assertEquals("jwt-sesi-50102", intent.getStringExtra("token"))
        val session = Robolectric.buildActivity(ZoomSessionActivity::class.java, intent).setup()
        // Building the session screen is enough to join: the SDK instance now holds a session with
        // this name.
        assertEquals("sesi-50102", ZoomVideoSDK.getInstance().session.sessionName)

        // The session screen starts the meeting screen itself; its intent is popped here.
        val next = shadowOf(session.get()).nextStartedActivity
        assertEquals(ZoomMeetingActivity::class.java.name, next.component!!.className)
        val meeting = Robolectric.buildActivity(ZoomMeetingActivity::class.java, next).setup().get()
        meeting.findViewById<android.view.View>(R.id.btnLeave).performClick()

        // After leave, no SDK session remains, the session screen is finishing, and its result
        // intent has extra_is_leave set to true.
        assertNull(ZoomVideoSDK.getInstance().session)
        assertTrue(session.get().isFinishing)
        assertTrue(shadowOf(session.get()).resultIntent.getBooleanExtra("extra_is_leave", false))
    }
}
