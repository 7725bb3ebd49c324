/*
 * Shows a tryout's registration steps and requirements, both kept as HTML on the passed DetailTes,
 * and wires the requirements link.
 */
package com.allevio.mobile.siswa.ui.tespintar.daftar

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.jalbevex.callbacks.ActionClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes

/** A tryout's registration requirements ("9as8hj", its DetailTes): how to register and what is asked. */
class SyaratDaftarTryoutActivity : NetworkAwareActivity() {
    lateinit var tryout: DetailTes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_syarat_daftar_tryout)
        enableToolbarBackButton()
        // The cast is non-null, so callers must put "9as8hj" or the screen fails as it opens.
        tryout = intent.getSerializableExtra("9as8hj") as DetailTes
        setToolbarTitle(getString(R.string.syarat_daftar))
        // A null field becomes an empty string, so fromHtml always gets text and the view shows
        // nothing.
        findViewById<TextView>(R.id.tvCaraDaftar).text = Html.fromHtml(tryout.carapendaftaran ?: "")
        findViewById<TextView>(R.id.tvSyarat).text = Html.fromHtml(tryout.detailsyarat ?: "")
        findViewById<TextView>(R.id.tvLinkSyarat).setOnClickListener(ActionClickListener(this, 3))
    }
}
