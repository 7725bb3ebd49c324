/*
 * Checks that tapping the privacy span in the registration screen's policy text starts
 * WebviewActivity. The started screen must show its toolbar title and load the privacy page URL in
 * its WebView.
 */
package com.allevio.mobile.siswa.ui.webview

import android.text.Spanned
import android.text.style.URLSpan
import android.webkit.WebView
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The registration's privacy link (a privasi: link RegisterActivity.startActivity turns into WebviewActivity.startPage) shows the page. */
@RunWith(RobolectricTestRunner::class)
class WebviewTest {
    @Test
    fun privacyLinkOpensThePage() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val text = register.binding.tvKebijakan.text as Spanned
        // single throws unless exactly one span's URL starts with privasi:. Clicking that span
        // with the TextView itself runs the activity's own link handling.
        text.getSpans(0, text.length, URLSpan::class.java).single { it.url.startsWith("privasi:") }.onClick(register.binding.tvKebijakan)
        // nextStartedActivity hands over the intent the click started, so the WebviewActivity is
        // built from exactly what the registration screen sent.
        val web = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(register).nextStartedActivity).setup().get()
        assertEquals("Belajar Hebat", web.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://portal.example/kebijakan-privasi", shadowOf(web.findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)
    }
}
