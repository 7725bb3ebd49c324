package com.allevio.mobile.siswa.ui.biodata

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/** The biodata flow's closing page (missing screen, plainest form); its button closes it. */
class BiodataFinishActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biodata)
        findViewById<TextView>(R.id.tvBiodata).text = "Biodata dirimu sudah lengkap"
        findViewById<android.view.View>(R.id.btnBiodata).setOnClickListener { finish() }
    }
}
