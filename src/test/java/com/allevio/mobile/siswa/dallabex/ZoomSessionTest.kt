package com.allevio.mobile.siswa.dallabex

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.allevio.mobile.siswa.zoom.session.ZoomMeetingActivity
import com.allevio.mobile.siswa.zoom.session.ZoomSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.sdk.ZoomVideoSDK

/** A counselling video session joins through the Zoom stand-in and ends when the user leaves. */
@RunWith(RobolectricTestRunner::class)
class ZoomSessionTest {
    @Test
    fun sessionJoinsAndLeaves() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDataState(TelephonyManager.DATA_CONNECTED)

        val intent = Intent(app, ZoomSessionActivity::class.java)
            .putExtra("token", "jwt-sesi").putExtra("sessin_name", "Sesi-501")
            .putExtra("user_name", "20101").putExtra("dallabex_type", "Video Call")
        val session = Robolectric.buildActivity(ZoomSessionActivity::class.java, intent).setup()
        assertEquals("sesi-501", ZoomVideoSDK.getInstance().session.sessionName)

        val next = shadowOf(session.get()).nextStartedActivity
        assertEquals(ZoomMeetingActivity::class.java.name, next.component!!.className)
        val meeting = Robolectric.buildActivity(ZoomMeetingActivity::class.java, next).setup().get()
        meeting.findViewById<android.view.View>(R.id.btnLeave).performClick()

        assertNull(ZoomVideoSDK.getInstance().session)
        assertTrue(session.get().isFinishing)
        assertTrue(shadowOf(session.get()).resultIntent.getBooleanExtra("extra_is_leave", false))
    }
}
