package app.telephony

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.register.verifikasi.OtpVerificationFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.printedCode
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import android.os.Looper
import java.time.Duration

/** Verification by a call: while the call page is shown, a ringing call's last four digits fill the code; only the code made for this request verifies the phone. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallReceiverTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun ringingCallFillsTheCode() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
        // The choice's call option (app.kampus.SwitchClickListener 21) opens the page, which asks for a call: its code, a
        // fresh one for this request, is read on the stand-in's console.
        val choice = Robolectric.buildActivity(PilihMetodeVerifikasiActivity::class.java).setup().get()
        choice.findViewById<View>(R.id.llTelepon).performClick()
        lateinit var activity: VerifikasiActivity
        val code = printedCode {
            activity = Robolectric.buildActivity(VerifikasiActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
            assertTrue(idleUntil { activity.isTimerRunning })
        }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<OtpVerificationFragment>().first()

        // Another code than the fresh one (the seeded "5678", or the one after it when that is the fresh code), typed, is refused.
        val old = if (code == "5678") "5679" else "5678"
        activity.binding.otpView.setText(old)
        activity.binding.btnVerifikasi.performClick()
        idleUntil { false }
        assertFalse(activity.isCompleted)

        // A call rings: the phone state changes and its broadcast arrives. Its number ends in the fresh code, which verifies the phone.
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // First a hidden caller, shown as a word: nothing is filled and the page stays.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "Private")
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", page.digits.joinToString("") { it.text.toString() })
        PhoneCallReceiver.lastCallState = TelephonyManager.CALL_STATE_IDLE // that call ended
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+628123456$code")
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        // The receiver reads the number two seconds after the ring, without holding the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(code, page.digits.joinToString("") { it.text.toString() })
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).getBoolean("isPhoneVerified", false))
    }
}
