package com.allevio.mobile.siswa.ui.pembayaran.xendit

import android.os.Bundle
import android.webkit.WebView
import app.base.NetworkAwareActivity
import app.payment.PaymentChromeClient

/** The Xendit payment page of a transaction, opened at the URL the portal gave ("url"). */
class PembayaranXenditActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = PaymentChromeClient(this)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
