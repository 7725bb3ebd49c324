/*
 * Shows a title and an HTML body passed in the intent. The title goes into the toolbar, and the
 * body is rendered as styled text.
 */
package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** Kursus: a long text of an institution, course or event ("title", "text", HTML). */
class SeltedorAboutActivity : NetworkAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_about)
        findViewById<TextView>(R.id.tvToolbarTitle).text = intent.getStringExtra("title")
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // A missing "text" becomes an empty string, so the view is blank rather than throwing. The
        // legacy mode separates block elements with blank lines.
        findViewById<TextView>(R.id.tvText).text =
            Html.fromHtml(intent.getStringExtra("text") ?: "", Html.FROM_HTML_MODE_LEGACY)
    }
}
