/*
 * Shows one URL in a WebView under the toolbar, taking the title and URL from the launching
 * intent's extras. The companion's start builds that intent and launches the screen. open,
 * openUrl, startPage and openInWebview all forward to start with the same arguments. The caller's
 * class travels only as its name, under EXTRA_FROM.
 */
package com.allevio.mobile.siswa.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Shows a web page in the app under a toolbar with its title. Callers name the screen they come
 * from; back returns there.
 */
class WebviewActivity : NetworkAwareActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE))
        enableToolbarBackButton()
        webView = findViewById(R.id.wvContent)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        // A missing URL extra becomes an empty string, so loadUrl never receives null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_FROM = "from"

        @JvmStatic
        fun start(context: Context, url: String?, title: String?, from: Class<*>?) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // A null from stores a null string under EXTRA_FROM.
            intent.putExtra(EXTRA_FROM, from?.name)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, url: String?, title: String?, from: Class<*>?) = start(context, url, title, from)

        @JvmStatic
        fun openUrl(context: Context, url: String?, title: String?, from: Class<*>?) = start(context, url, title, from)

        @JvmStatic
        fun startPage(context: Context, url: String?, title: String?, from: Class<*>?) = start(context, url, title, from)

        @JvmStatic
        fun openInWebview(context: Context, url: String?, title: String?, from: Class<*>?) = start(context, url, title, from)
    }
}
