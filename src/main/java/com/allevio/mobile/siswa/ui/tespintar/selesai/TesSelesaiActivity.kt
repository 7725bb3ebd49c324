/*
 * Shows the end screen after a tryout subject's answers are sent. It reads the finished tryout
 * from the "tes" extra and puts its name into the confirmation text. It then attaches the two
 * buttons' click listeners.
 */
package com.allevio.mobile.siswa.ui.tespintar.selesai

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.jalbevex.callbacks.ActionClickListener
import app.tabs.ClickRouter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes

/** A tryout subject is done ("tes"): its answers are sent. */
class TesSelesaiActivity : NetworkAwareActivity() {
    var tryout: Tes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tes_selesai)
        // A missing or differently typed extra leaves tryout null; the safe call then passes null
        // as the format argument instead of throwing.
        tryout = intent.getSerializableExtra("tes") as Tes?
        findViewById<TextView>(R.id.tvSelesai).text = getString(R.string.jawaban_terkirim, tryout?.namaTryout)
        findViewById<TextView>(R.id.btnBelajar).setOnClickListener(ClickRouter(this, 2))
        findViewById<TextView>(R.id.btnApLive).setOnClickListener(ActionClickListener(this, 4))
    }
}
