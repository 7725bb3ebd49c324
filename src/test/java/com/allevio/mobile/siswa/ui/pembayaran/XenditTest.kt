package com.allevio.mobile.siswa.ui.pembayaran

import android.content.Intent
import android.webkit.WebView
import app.konfirmasi.XenditPaymentCallback
import app.payment.PaymentWebViewClient
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XenditTest {
    /** An unpaid Xendit answer leaves the course payment unpaid; the page's failure redirect returns "gagal". */
    @Test
    fun unpaidAnswerAndFailedPage() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val konfirmasi = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java,
            Intent(app, PembayaranKonfirmasiActivity::class.java).putExtra("dataJenis", "PAYMENT")).setup().get()
        XenditPaymentCallback(konfirmasi.presenter!!).onSuccess(JSONObject().put("status", "PENDING"))
        assertTrue(konfirmasi.paymentFailed)

        val page = Robolectric.buildActivity(PembayaranXenditActivity::class.java,
            Intent(app, PembayaranXenditActivity::class.java).putExtra("url", "about:blank").putExtra("paymentResult", true)).setup().get()
        PaymentWebViewClient(page).doUpdateVisitedHistory(WebView(page), "https://pay.example/payment-midtrans-gagal", false)
        assertEquals(132, shadowOf(page).resultCode)
        assertEquals("gagal", shadowOf(page).resultIntent.getStringExtra("paymentResult"))
    }
}
