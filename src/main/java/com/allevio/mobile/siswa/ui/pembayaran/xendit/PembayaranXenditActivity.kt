package com.allevio.mobile.siswa.ui.pembayaran.xendit

import android.os.Bundle
import android.webkit.WebView
import app.base.NetworkAwareActivity
import app.payment.PaymentChromeClient
import app.payment.PaymentWebViewClient
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran

/**
 * The Xendit payment page of a transaction, opened at the URL the portal gave ("url"). Its
 * redirect to the success or failure page is read by PaymentWebViewClient; a campus registration
 * ("...FromPendaftaran") that failed goes back to its payment confirmation.
 */
class PembayaranXenditActivity : NetworkAwareActivity() {
    var submitPendaftaran: SubmitPendaftaran? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        submitPendaftaran = intent.getParcelableExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran")
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = PaymentChromeClient(this)
        webView.webViewClient = PaymentWebViewClient(this)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
