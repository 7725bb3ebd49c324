package com.allevio.mobile.siswa.ui.webview

import android.webkit.WebView
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page opened the way callers open it (WebviewActivity.startPage) shows its title and loads its address. */
@RunWith(RobolectricTestRunner::class)
class WebviewTest {
    @Test
    fun pageOpensWithItsTitle() {
        val from = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        WebviewActivity.startPage(from, "https://portal.example/kebijakan-privasi", "Belajar Hebat", LoginActivity::class.java)
        val web = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("Belajar Hebat", web.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://portal.example/kebijakan-privasi", shadowOf(web.findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)
    }
}
