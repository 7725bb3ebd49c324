package com.allevio.mobile.siswa.ui.register

import android.content.Context
import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.verifikasi.OtpVerificationFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Verification by a call: the caller's last four digits reach OtpVerificationFragment and verify the phone. */
@RunWith(RobolectricTestRunner::class)
class VerifikasiTeleponTest {

    @Test
    fun callDigitsVerifyThePhone() {
        signIn()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VerifikasiActivity::class.java,
            Intent(context, VerifikasiActivity::class.java).putExtra("metode", "telepon")).setup().get()
        val otp = activity.supportFragmentManager.findFragmentById(R.id.flOtpTelepon) as OtpVerificationFragment
        // What PhoneCallReceiver does when a call from ...5678 rings.
        otp.presenter.setOtpDigits("5", "6", "7", "8")
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(context.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).getBoolean("isPhoneVerified", false))
    }
}
