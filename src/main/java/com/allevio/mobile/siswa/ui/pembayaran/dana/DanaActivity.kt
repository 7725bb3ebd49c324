/*
 * Loads one web page into the screen's WebView under a toolbar titled "DANA" with a back button.
 * The page's address comes from the launching intent.
 */
package com.allevio.mobile.siswa.ui.pembayaran.dana

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The DANA checkout page ("url") opened from the payment screen (app.ui.misc.ClickDispatcher kind 8). */
class DanaActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dana)
        enableToolbarBackButton()
        setToolbarTitle("DANA")
        val webView = findViewById<WebView>(R.id.wvDana)
        // With a plain WebViewClient set, links the page follows open inside this WebView rather
        // than in an outside browser.
        webView.webViewClient = WebViewClient()
        // orEmpty turns a missing "url" extra into an empty string, so loadUrl never gets null.
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
