/*
 * Covers Xendit payment in two halves. First, a course registration's confirmation screen goes
 * through the pay flow and gets an unpaid answer. Second, the Xendit web page's redirect handling
 * is tested on its own. The confirmation screen loads its registration from dataId and dataJenis
 * before paying can proceed, hence the wait on pendaftaran. The page half passes a failure URL
 * straight to PaymentWebViewClient.doUpdateVisitedHistory instead of loading it, then reads back
 * the activity's result.
 */
package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.payment.PaymentWebViewClient
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.toastText
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XenditTest {
    /** Paying a course registration by Xendit: the backend answers it unpaid, so no payment page opens; the page's failure redirect returns "gagal". */
    @Test
    fun unpaidAnswerAndFailedPage() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val konfirmasi = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java,
            Intent(app, PembayaranKonfirmasiActivity::class.java).putExtra("dataId", 1501L).putExtra("dataJenis", "PAYMENT")).setup().get()
        waitFor { konfirmasi.pendaftaran != null }
        // Pay (clicks.ClickHandler 11), then the dialog's Ya (app.click.ClickDispatcher 7, the Xendit method's branch).
        konfirmasi.findViewById<View>(R.id.bBayar).performClick()
        // dialog is expected to be non-null once the pay button has been clicked, and its Ya
        // button starts the Xendit request.
        konfirmasi.dialog!!.findViewById<View>(R.id.btYa).performClick()
        waitFor { konfirmasi.paymentFailed }
        assertTrue(konfirmasi.paymentFailed)
        assertFalse(konfirmasi.paid)
        assertEquals("Pembayaran gagal", toastText(konfirmasi))
        // A null next activity shows that the unpaid answer opened no payment page.
        assertNull(shadowOf(konfirmasi).nextStartedActivity)

        val page = Robolectric.buildActivity(PembayaranXenditActivity::class.java,
            Intent(app, PembayaranXenditActivity::class.java).putExtra("url", "about:blank").putExtra("paymentResult", true)).setup().get()
        PaymentWebViewClient(page).doUpdateVisitedHistory(WebView(page), "https://pay.example/payment-midtrans-gagal", false)
        // The result is set from the visited URL alone, with no page actually loaded.
        assertEquals(132, shadowOf(page).resultCode)
        assertEquals("gagal", shadowOf(page).resultIntent.getStringExtra("paymentResult"))
    }
}
