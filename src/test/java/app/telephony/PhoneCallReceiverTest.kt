package app.telephony

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.register.verifikasi.OtpVerificationFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Verification by a call: while the call page is shown, a ringing call's last four digits fill the code and verify the phone. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallReceiverTest {
    @Test
    fun ringingCallFillsTheCode() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
        val activity = Robolectric.buildActivity(VerifikasiActivity::class.java,
            Intent(app, VerifikasiActivity::class.java).putExtra("metode", "telepon")).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<OtpVerificationFragment>().first()

        // A call rings: the phone state changes and its broadcast arrives.
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+6281234565678")
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5678", page.digits.joinToString("") { it.text.toString() })
        // The code verifies the phone.
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).getBoolean("isPhoneVerified", false))
    }
}
