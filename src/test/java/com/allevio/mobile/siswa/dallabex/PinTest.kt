/*
 * Tests the PIN pad activity. On its own, with "jenis" set to "new", six digit taps (one of them
 * deleted along the way) finish it with the PIN as its result. Started from Koin Pintar activation
 * on an order's payment method screen, the completed PIN instead starts the order confirmation for
 * the same transaction. The second test switches to a second seeded account with verified
 * contacts, then walks order, payment methods, activation and PIN, following each started intent.
 */
package com.allevio.mobile.siswa.dallabex

import android.app.Activity
import android.content.Intent
import app.api.ApiSessionImpl
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.paymentmethod.DallabexPaymentMethodActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Koin Pintar PIN pad takes six digits, lets one be deleted, and hands the PIN back. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    @Test
    fun sixDigitsMakeThePin() {
        // The pad is started directly with the "new" mode and needs no sign-in.
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java).putExtra("jenis", "new")
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        // Each key is a TextView found by its id and clicked.
        fun tap(id: Int) = activity.findViewById<TextView>(id).performClick()

        listOf(R.id.tv1, R.id.tv2, R.id.tv9).forEach(::tap)
        tap(R.id.tvDelete)
        // Tapping 1, 2 and 9 and then delete removes only the last digit, leaving "12".
        assertEquals("12", activity.findViewById<TextView>(R.id.otpPin).text.toString())
        // Four more digits make six, "123456", and no confirm tap follows.
        listOf(R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6).forEach(::tap)

        // The sixth digit alone finishes the pad.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("123456", shadowOf(activity).resultIntent.getStringExtra("pin"))
    }

    /** Activating Koin Pintar from a counselling order's payment method: the new PIN leads back to the order's confirmation. */
    @Test
    fun activationFromCounsellingReturnsToTheOrder() {
        // The sign-in is followed by a switch to credentials and a userId for an account that has
        // no PIN yet. The siswaId written by signInSiswa stays as it was.
        signInSiswa()
        // Budi has no Koin Pintar PIN yet; his phone and e-mail are verified.
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", android.content.Context.MODE_PRIVATE).edit().putLong("userId", 20102L).commit()
        // commit() writes synchronously, so the screens built next read the verified flags.
        app.getSharedPreferences("progressivePreferences", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("isPhoneVerified", true).putBoolean("isEmailVerified", true).commit()
        // A plain activity is enough to record the intent that start() sends.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        KonfirmasiPesanDallabexActivity.start(home, 50101L, "")
        val order = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { order.findViewById<TextView>(R.id.tvNamaKonselor).text.isNotEmpty() }
        order.findViewById<android.view.View>(R.id.layout_payment_method).performClick()
        val methods = Robolectric.buildActivity(DallabexPaymentMethodActivity::class.java, shadowOf(order).nextStartedActivity).setup().get()
        val activate = methods.findViewById<android.view.View>(R.id.activationButton)
        // The activation button becomes visible only once the payment screen has loaded this
        // account.
        waitFor { activate.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, activate.visibility)
        activate.performClick()

        val toPin = shadowOf(methods).nextStartedActivity
        assertEquals(PinActivity::class.java.name, toPin.component!!.className)
        val pin = Robolectric.buildActivity(PinActivity::class.java, toPin).setup().get()
        // Six taps complete the PIN. Here the pad starts the confirmation screen, and the test
        // reads that started intent.
        listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6).forEach { pin.findViewById<TextView>(it).performClick() }
        val back = shadowOf(pin).nextStartedActivity
        assertEquals(KonfirmasiPesanDallabexActivity::class.java.name, back.component!!.className)
        // The default of 0 makes a missing extra fail this check.
        assertEquals(50101L, back.getLongExtra("transaction_id_key", 0))
        assertTrue(back.getBooleanExtra("GoToBOT", false))
        // Back on the order, its payment method opens again for the same order.
        val again = Robolectric.buildActivity(KonfirmasiPesanDallabexActivity::class.java, back).setup().get()
        // The intent is read right after setup(), so the confirmation screen starts its payment
        // method screen while it is being created, carrying the same transaction id.
        assertEquals(50101L, shadowOf(again).nextStartedActivity.getLongExtra("transaction_id_key", 0))
    }
}
