package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PaymentRequestCallback
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PembayaranBelreZaTest {
    /** A package's transaction is ordered (vellatia kind 11); paying a session with the PIN (click kind 16) stays unpaid. */
    @Test
    fun orderThenPayStaysUnpaid() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), PembayaranBelreZaActivity::class.java)
            .putExtra("paymentType", "DALLABEX_PINTAR").putExtra("paketId", 7L).putExtra("harga", 50000)
        val screen = Robolectric.buildActivity(PembayaranBelreZaActivity::class.java, intent).setup().get()
        val presenter = screen.presenter!!
        presenter.responseHandler.callback = PaymentRequestCallback(presenter)
        presenter.api.requestTransactionOrder(presenter.request)
        waitFor { screen.transactionId > 0 }
        assertTrue(screen.transactionId > 0)

        // The Bayar button (click kind 16) pays the session with the typed PIN.
        screen.transactionId = 50101L
        screen.findViewById<android.widget.EditText>(com.allevio.mobile.siswa.R.id.etPin).setText("123456")
        screen.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnBayar).performClick()
        waitFor { screen.paymentFailed }
        assertTrue(screen.paymentFailed)
        assertFalse(screen.paid)
    }
}
