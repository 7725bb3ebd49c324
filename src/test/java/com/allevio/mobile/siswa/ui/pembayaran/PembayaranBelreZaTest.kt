/*
 * Tests the payment screen opened with a paymentType extra. open signs in and builds the screen
 * from an Intent, and payWithPin types a six-digit PIN and presses the pay button. One test orders
 * a package first, then reads the created transaction back through the API client by its
 * transactionId. The other pays an existing session transaction. Both tests then check the
 * screen's paid and paymentFailed flags, and resetBackend runs after each test so that an ordered
 * transaction does not carry into the next.
 */
package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class PembayaranBelreZaTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    /**
     * extras is applied to the Intent before the activity is built, so each test chooses its own
     * payment type, ids and price. Signing in first means the session exists when setup runs the
     * screen's lifecycle.
     */
    private fun open(extras: Intent.() -> Unit): PembayaranBelreZaActivity {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), PembayaranBelreZaActivity::class.java).apply(extras)
        return Robolectric.buildActivity(PembayaranBelreZaActivity::class.java, intent).setup().get()
    }

    private fun payWithPin(screen: PembayaranBelreZaActivity) {
        screen.findViewById<EditText>(R.id.etPin).setText("123456")
        screen.findViewById<View>(R.id.btnBayar).performClick()
    }

    /** A package's transaction is ordered (app.vellatia.ClickDispatcher 11, on no view) and the backend holds it; Bayar with the PIN (click kind 16) leaves it unpaid. */
    @Test
    fun orderedPackageStaysUnpaid() {
        val screen = open { putExtra("paymentType", "SUBSCRIBE_VOUCHER").putExtra("paketId", 7L).putExtra("harga", 50000) }
        // onClick is called with a null view, and the ordering then completes asynchronously,
        // hence the wait for a positive transactionId.
        app.vellatia.ClickDispatcher(screen, 11).onClick(null)
        waitFor { screen.transactionId > 0 }
        // The request is a JSON object keyed by endpoint path, holding that endpoint's parameters.
        // invoke answers with an array whose first element is the transaction read back.
        val read = JSONObject().put("/vcrbaru.transaksisubscribevoucher/get-detail-transaksi-subscribe-voucher",
            JSONObject().put("transactionId", screen.transactionId))
        assertEquals(7L, ServiceLocator.apiClient().invoke(read).getJSONObject(0).getLong("paketId"))

        // The first commit's SUBSCRIBE_VOUCHER branch only sets the answer's callback and sends nothing.
        payWithPin(screen)
        // Idling the main looper runs the posted work, so both flags being false means no answer
        // was handled, not that one is still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.paid)
        assertFalse(screen.paymentFailed)
    }

    /** A counselling session's transaction paid with the PIN (click kind 16) stays unpaid. */
    @Test
    fun sessionPaidWithPinStaysUnpaid() {
        // The transactionId is passed in directly, so this test has no ordering step before the
        // PIN payment.
        val screen = open { putExtra("paymentType", "DALLABEX_PINTAR").putExtra("transactionId", 50101L).putExtra("harga", 50000) }
        payWithPin(screen)
        waitFor { screen.paymentFailed }
        assertTrue(screen.paymentFailed)
        assertFalse(screen.paid)
    }
}
