package com.allevio.mobile.siswa.ui.biodata

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The biodata flow's opening page (missing screen, plainest form); its button leads on. */
class BiodataOnboardActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biodata)
        findViewById<TextView>(R.id.tvBiodata).text = "Lengkapi biodata dirimu"
        // Waits for the app.clicks4.ClickHandler2 dispatcher (kind 16, to BiodataFinishActivity) on btnBiodata.
    }
}
